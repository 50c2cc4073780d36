package obfuscated.app.support;

import kotlin.UninitializedPropertyAccessException;

/** Small runtime checks that the compiled code calls in place of inline language checks. */
public final class KotlinIntrinsics {
    private KotlinIntrinsics() {
    }

    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    public static boolean equal(Object first, Object second) {
        return areEqual(first, second);
    }

    public static void checkNotNull(Object object) {
        if (object == null) {
            throw new NullPointerException();
        }
    }

    public static void throwUninitializedProperty(String propertyName) {
        throw new UninitializedPropertyAccessException("lateinit property " + propertyName + " has not been initialized");
    }

    /** Rethrows errors that no caller should swallow. */
    public static void throwIfFatal(Throwable throwable) {
        if (throwable instanceof VirtualMachineError) {
            throw (VirtualMachineError) throwable;
        }
        if (throwable instanceof ThreadDeath) {
            throw (ThreadDeath) throwable;
        }
        if (throwable instanceof LinkageError) {
            throw (LinkageError) throwable;
        }
    }

    /** Reports an error that cannot be delivered to its observer. */
    public static void onError(Throwable throwable) {
        throwable.printStackTrace();
    }

    /** Checks that index is a valid position in a list of the given size (0 to size inclusive). */
    public static int checkPositionIndex(int index, int size) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("index (" + index + ") must be between 0 and size (" + size + ")");
        }
        return index;
    }

    /** Checks that fromIndex..toIndex is a valid range in a list of the given size. */
    public static void checkFromToIndex(int fromIndex, int toIndex, int size) {
        if (fromIndex < 0 || toIndex < fromIndex || toIndex > size) {
            throw new IndexOutOfBoundsException("range [" + fromIndex + ", " + toIndex + ") out of bounds for size " + size);
        }
    }

    /** Checks that the first length elements of array are not null. */
    public static Object[] checkElementsNotNull(int length, Object[] array) {
        for (int i = 0; i < length; i++) {
            if (array[i] == null) {
                throw new NullPointerException("at index " + i);
            }
        }
        return array;
    }

    /** Returns the continuation that resumes the caller; here the continuation itself. */
    public static Resumable intercept(Resumable continuation) {
        return continuation;
    }

    /** Notes that the continuation's caller has suspended; nothing watches this here. */
    public static void markSuspended(Resumable continuation) {
    }
}
