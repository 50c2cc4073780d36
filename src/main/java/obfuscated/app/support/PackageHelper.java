package obfuscated.app.support;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

/** Reads package details from the package manager. */
public interface PackageHelper {
    Signature[] getSignatures(PackageManager packageManager, String packageName) throws PackageManager.NameNotFoundException;
}
