/*
 * Groups Android helpers that work on their own arguments: a settings check that starts ad debug
 * logging, folding handler failures into one exception, listing this app's processes, animation
 * padding, string merging, and number and hex decoding. The only state any method here both reads
 * and writes is the loader and loaderThread pair. getDynamiteClassLoader fills that pair lazily
 * under the class lock and caches the class loader it reads. Subclasses supply
 * createDynamiteBridge, and the static helpers need no instance.
 */
package obfuscated.app.support;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public abstract class AndroidSupport {

    /**
     * Cached result of getDynamiteClassLoader; while it stays null, each call tries again to
     * obtain one.
     */
    public static ClassLoader loader;
    /**
     * The found or started loader thread; once set, later calls reuse it and skip thread-group
     * enumeration.
     */
    public static Thread loaderThread;
    /**
     * Lowercase digits indexed by value, e.g. HEX_DIGITS[11] is 'b'; hexDigitValue maps the other
     * way and also accepts uppercase.
     */
    public static final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
    public static final ChannelHolder sharedPool = new ChannelHolder(14);
    public static final StatusHolder emptyStatus = new StatusHolder(0);
    public static final StatusHolder defaultStatus = new StatusHolder(17);
    public static final LookupKey additionalVideoCsi = new LookupKey("additional_video_csi");
    public static final LookupKey[] ADDITIONAL_FLAGS = {AndroidSupport.additionalVideoCsi};

    public abstract DynamiteBridge createDynamiteBridge(
            Context context,
            Looper looper,
            ClientContext clientContext,
            ServiceSpec serviceSpec,
            OptionsSpec optionsSpec,
            LoaderSpec loaderSpec
    );

    /**
     * Starts the ad debug update only when the AdDebugFlag value is true, the global development
     * setting is non-zero, and debug logging is not already marked enabled.
     */
    public static void updateAdDebugLogging(Context context) {
        // The flag is checked first, so the settings provider is queried only when the flag is on.
        boolean flagEnabled = ((Boolean) AdDebugFlag.INSTANCE.get()).booleanValue();
        boolean developmentSettingsEnabled = false;
        if (flagEnabled) {
            try {
                // A missing setting reads as the default 0, which counts as off.
                developmentSettingsEnabled = Settings.Global.getInt(context.getContentResolver(), "development_settings_enabled", 0) != 0;
            } catch (Exception e) {
                // A failure while reading the setting is logged and treated as off, so the method
                // returns without updating.
                AdLogger.error("Fail to determine debug setting.", e);
            }
        }

        if (!developmentSettingsEnabled) {
            return;
        }

        boolean alreadyEnabled;
        synchronized (AdDebugState.LOCK) {
            alreadyEnabled = AdDebugState.enabled;
        }

        if (!alreadyEnabled) {
            AdUpdateTask updateTask = (new AdDebugUpdater(context)).createTask();
            AdLogger.info("Updating ad debug logging enablement.");
            AdDebugTracer.execute(updateTask, "AdDebugLogUpdater.updateEnablement");
        }
    }

    /**
     * Runs the handler on one element and folds any throwable into a single UndeliveredException;
     * callers chain calls by passing each returned value back as prevException.
     */
    public static UndeliveredException handleUndelivered(
            ElementHandler handler,
            Object element,
            UndeliveredException prevException) {
        try {
            handler.invoke(element);
        } catch (Throwable e) {
            // With a previous exception whose cause is not this throwable, the throwable is
            // attached as suppressed and the same instance is returned. Otherwise, including a
            // null prevException or one that already wraps this throwable, a new exception is
            // built and prevException is dropped.
            if (prevException != null && prevException.getCause() != e) {
                ExceptionUtils.addSuppressed(prevException, e);
                return prevException;
            } else {
                StringBuilder sb = new StringBuilder();
                sb.append("Exception in undelivered element handler for ");
                // StringBuilder.append renders a null element as "null".
                sb.append(element);
                return new UndeliveredException(sb.toString(), 15, e);
            }
        }

        // If nothing was thrown, prevException comes back unchanged, which is null while nothing
        // has failed.
        return prevException;
    }

    /**
     * Builds a ProcessInfoRecord for each running process with this app's uid, flagging those
     * whose name equals the app's processName. The list is empty when the activity service is
     * missing or reports no processes.
     */
    public static ArrayList getSameUidProcesses(Context context) {
        int uid = context.getApplicationInfo().uid;

        String ownProcessName = context.getApplicationInfo().processName;
        Object systemService = context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager activityManager = null;
        if (systemService instanceof ActivityManager) {
            activityManager = (ActivityManager) systemService;
        }

        List<ActivityManager.RunningAppProcessInfo> runningProcesses = null;
        if (activityManager != null) {
            runningProcesses = activityManager.getRunningAppProcesses();
        }

        // A null process list is replaced by the empty singleton, so the loops below run zero
        // times.
        ArrayList processes = CollectionUtils.toArrayList(runningProcesses == null ? EmptyListSingleton.INSTANCE : runningProcesses);
        ArrayList sameUidProcesses = new ArrayList();

        for (Object element : processes) {
            // The uid match keeps every process running under this uid, not only the calling one.
            if (((ActivityManager.RunningAppProcessInfo) element).uid == uid) {
                sameUidProcesses.add(element);
            }
        }

        ArrayList records = new ArrayList(CollectionSizes.sizeOf(sameUidProcesses));

        for (Object item : sameUidProcesses) {
            ActivityManager.RunningAppProcessInfo process = (ActivityManager.RunningAppProcessInfo) item;
            String processName = process.processName;
            int pid = process.pid;
            int importance = process.importance;
            // The comparison tolerates nulls, and only an exact name match is flagged: for
            // processName "a.b", a process named "a.b:svc" is not flagged.
            boolean isSameProcess = KotlinIntrinsics.areEqual(process.processName, ownProcessName);

            records.add(new ProcessInfoRecord(processName, pid, importance, isSameProcess));
        }

        return records;
    }

    /**
     * Merges two strings character by character, starting with seq1, which must be as long as seq2
     * or exactly one longer. For example ("ace", "bd") gives "abcde", while ("ab", "abc") throws.
     */
    public static String interleave(String seq1, String seq2) {
        int lengthDifference = seq1.length() - seq2.length();
        if (lengthDifference < 0 || lengthDifference > 1) {
            throw new IllegalArgumentException("Invalid input received");
        }
        StringBuilder builder = new StringBuilder(seq1.length() + seq2.length());
        for (int i = 0; i < seq1.length(); i++) {
            builder.append(seq1.charAt(i));
            // When seq1 is one longer, its last character is appended on its own.
            if (seq2.length() > i) {
                builder.append(seq2.charAt(i));
            }
        }
        return builder.toString();
    }

    /**
     * Inserts an extra ValueAnimator at the front of the caller's list, then plays all of them
     * together; the passed list is changed in place.
     */
    public static void playTogetherWithDelay(AnimatorSet animatorSet, ArrayList animators) {
        int size = animators.size();
        long totalDuration = 0L;
        // Finds the latest end time among the children: delay 100 with duration 200 and delay 0
        // with duration 250 give 300, and an empty list gives 0.
        for (int i = 0; i < size; i++) {
            Animator animator = (Animator) animators.get(i);
            long startDelay = animator.getStartDelay();
            totalDuration = Math.max(totalDuration, animator.getDuration() + startDelay);
        }

        // A no-op animator spanning the longest child, placed first in the set
        ValueAnimator offsetAnimator = ValueAnimator.ofInt(0, 0);
        offsetAnimator.setDuration(totalDuration);
        animators.add(0, offsetAnimator);
        animatorSet.playTogether(animators);
    }

    /**
     * ZigZag decode: the unsigned shift halves n, and the xor with 0 or -1 restores the sign, so 4
     * gives 2 and 3 gives -2.
     */
    public static int decodeZigZagInt(int n) {
        return n >>> 1 ^ -(n & 1);
    }

    /**
     * Same decode for 64-bit values; the 1L mask keeps the arithmetic in long.
     */
    public static long decodeZigZagLong(long n) {
        return n >>> 1 ^ -(n & 1L);
    }

    /**
     * Maps 0 to 1, 1 to 2 and 1000 to 1001; every other value gives 0.
     */
    public static int mapCode(int code) {
        switch (code) {
            case 0:
                return 1;
            case 1:
                return 2;
            default:
                return code != 1000 ? 0 : 1001;
        }
    }

    /**
     * Returns 0 to 15 for one hex digit in either case, e.g. 'c' is 99 - 87 = 12 and 'C' is 67 -
     * 55 = 12; any other char throws IllegalArgumentException.
     */
    public static final int hexDigitValue(char hexDigitChar) {
        int value;
        if ('0' <= hexDigitChar && hexDigitChar <= '9') {
            value = hexDigitChar - 48;
        } else {
            if ('a' <= hexDigitChar && hexDigitChar <= 'f') {
                value = hexDigitChar - 87;
            } else {
                if (!('A' <= hexDigitChar && hexDigitChar <= 'F')) {
                    throw new IllegalArgumentException("Unexpected hex digit: " + hexDigitChar);
                }

                value = hexDigitChar - 55;
            }
        }

        return value;
    }

    /**
     * Finds or starts the "GmsDynamite" thread in the "dynamiteLoader" group and caches its
     * context class loader; returns null when none can be obtained.
     */
    public static synchronized ClassLoader getDynamiteClassLoader() {
        // The method holds the class lock throughout, and a cached loader is returned at once.
        if (loader == null) {
            Thread thread = loaderThread;
            ClassLoader contextLoader = null;
            // The labeled block lets the enumeration path jump to the assignment below with
            // contextLoader still null.
            resolve:
            {
                if (thread == null) {
                    // The search starts from the thread group of the main looper's thread.
                    ThreadGroup rootGroup = Looper.getMainLooper().getThread().getThreadGroup();
                    if (rootGroup != null) {
                        // Void.class is one object for the whole process, so this find-or-create
                        // step also excludes any other code that locks it.
                        synchronized (Void.class) {
                            try {
                                int groupNum = rootGroup.activeGroupCount();
                                ThreadGroup[] groups = new ThreadGroup[groupNum];
                                // Group enumeration is recursive, so nested groups are searched as
                                // well.
                                rootGroup.enumerate(groups);

                                ThreadGroup target = null;
                                for (int idx = 0; idx < groupNum; idx++) {
                                    if ("dynamiteLoader".equals(groups[idx].getName())) {
                                        target = groups[idx];
                                        break;
                                    }
                                }

                                // If no group has that name, one is created under the root group
                                // so that later searches find it.
                                if (target == null) {
                                    target = new ThreadGroup(rootGroup, "dynamiteLoader");
                                }

                                int threadNum = target.activeCount();
                                Thread[] threads = new Thread[threadNum];
                                target.enumerate(threads);

                                for (int i = 0; i < threadNum; i++) {
                                    if ("GmsDynamite".equals(threads[i].getName())) {
                                        thread = threads[i];
                                        break;
                                    }
                                }

                                // If no thread with that name exists, a ThreadGroupLoader is
                                // started in the target group, with its context class loader
                                // cleared before start.
                                if (thread == null) {
                                    thread = new ThreadGroupLoader(target);
                                    thread.setContextClassLoader(null);
                                    thread.start();
                                }
                            } catch (SecurityException e) {
                                Log.w("DynamiteLoaderV2CL", "Failed to enumerate thread/threadgroup " + e.getMessage());
                            }
                        }
                    }

                    // Stored even when null; in that case the next call enumerates again.
                    loaderThread = thread;
                    if (thread == null) {
                        // When no thread was found or started, nothing is read, so loader stays
                        // null and a later call retries.
                        break resolve;
                    }
                }

                synchronized (thread) {
                    try {
                        contextLoader = loaderThread.getContextClassLoader();
                    } catch (SecurityException e) {
                        Log.w("DynamiteLoaderV2CL", "Failed to get thread context classloader " + e.getMessage());
                    }
                }
            }
            // A null result leaves the cache empty, so the next call reads the same thread's
            // context loader again without enumerating.
            loader = contextLoader;
        }

        return loader;
    }
}
