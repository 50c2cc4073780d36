package obfuscated.app.support;

/** A callback kept in a BottomSheetBehavior's callback list. */
public abstract class SheetCallback {
}
