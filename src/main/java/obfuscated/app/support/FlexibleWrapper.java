/*
 * One class that plays many unrelated roles, chosen by the int type and the object in payload.
 * Each method casts payload to the class its role needs, so calling a method that belongs to
 * another role throws ClassCastException. Its roles include reading notification values from a
 * Bundle, reading bytes from an InputStream, forwarding menu and connection callbacks, handling
 * overlay events, and saving a measurement link with its timestamp and checking whether it has
 * expired. It also builds an event schedule configuration, handles install referrer data and
 * finishes a billing proxy activity.
 */
package obfuscated.app.support;

import android.content.ClipData;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.text.TextUtils;
import android.util.Log;

import com.android.billingclient.api.ProxyBillingActivityV2;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.firebase.components.ComponentDiscoveryService;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.time.LocalDateTime;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.MissingFormatArgumentException;
import java.util.Set;

import kr.co.renrotec.ledboard.IntroActivity;

import org.json.JSONArray;
import org.json.JSONException;

public class FlexibleWrapper implements MenuPresenterCallback, ValueProvider, ResultCallback, ByteArrayConverter, LoaderFactory, StreamReader, EntryAccessor, HandlerContract, ConnectionReportCallbacks, ReferrerListener, AnalyticsEventSink, TokenCallback {

    public static volatile FlexibleWrapper instance;
    public int type;
    public Object payload;

    public FlexibleWrapper(int type, Object payload) {
        this.type = type;
        this.payload = payload;
    }

    /**
     * The argument is ignored. Type 11 holds an OwnerBinding built around this wrapper.
     */
    public FlexibleWrapper(Object unused) {
        this.type = 11;
        this.payload = new OwnerBinding(this);
    }

    public FlexibleWrapper(ServiceDelegate delegate) {
        this.type = 20;
        KotlinIntrinsics.checkNotNull(delegate);
        this.payload = delegate;
    }

    /**
     * Type 9 starts with an empty ArrayDeque, type 13 with a nested type 11 wrapper, type 25 with
     * a null payload, and every other type with an empty HashSet.
     */
    public FlexibleWrapper(int type) {
        this.type = type;
        switch (type) {
            case 9:
                this.payload = new ArrayDeque();
                return;
            case 13:
                this.payload = new FlexibleWrapper((Object) null);
                return;
            case 25:
                return;
            default:
                this.payload = new HashSet();
                return;
        }
    }

    /**
     * Stores a copy of the bundle, so later puts and removes on the caller's bundle do not change
     * what this wrapper reads.
     */
    public FlexibleWrapper(Bundle bundle) {
        this.type = 26;
        this.payload = new Bundle(bundle);
    }

    public FlexibleWrapper() {
        this(23, ComponentDiscoveryService.class);
    }

    /**
     * API level 31 and above get the API 31 content builder. Older platforms get the legacy
     * builder. Both receive the same clip data and source.
     */
    public FlexibleWrapper(ClipData clipData, int source) {
        this.type = 3;
        if (Build.VERSION.SDK_INT >= 31) {
            this.payload = new ContentBuilderApi31(clipData, source);
            return;
        }
        this.payload = new ContentBuilderLegacy(clipData, source);
    }

    public FlexibleWrapper(MaterialButtonToggleGroup materialButtonToggleGroup) {
        this(22, materialButtonToggleGroup);
    }

    /**
     * Returns true only when "gcm.n.e" or its long form "gcm.notification.e" holds exactly "1".
     * Any other text, "true" included, returns false.
     */
    public static boolean isNotificationFlagSet(Bundle bundle) {
        String key = "gcm.n.e";
        if (!"1".equals(bundle.getString(key))) {
            String longKey = key.replace("gcm.n.", "gcm.notification.");
            if (!"1".equals(bundle.getString(longKey))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Removes the six-character "gcm.n." prefix for log messages. For example, "gcm.n.title"
     * becomes "title", and keys without the prefix are returned unchanged.
     */
    public static String stripNotificationPrefix(String key) {
        return key.startsWith("gcm.n.") ? key.substring(6) : key;
    }

    @Override
    public final Class getBufferClass() {
        return ByteBuffer.class;
    }

    public final void onOverlayEvent(OverlayEvent overlayEvent) {
        OverlayEventController overlayEventObserverController = (OverlayEventController) this.payload;
        overlayEventObserverController.getClass();
        String token = overlayEvent.sessionToken;
        // A non-empty session token replaces the stored one unless the overlay token flag is on.
        // This runs before the code is examined, so it happens for every code.
        if (!TextUtils.isEmpty(token)) {
            if (!((Boolean) AdsRuntime.shared.flags.get(AdsFlags.overlayTokenFlag)).booleanValue()) {
                overlayEventObserverController.sessionToken = token;
            }
        }
        int code = overlayEvent.code;
        // Codes 8152, 8153 and 8155 notify the opened, clicked and close listeners with empty
        // parameter maps.
        if (code == 8152) {
            overlayEventObserverController.notifyListeners("onLMDOverlayOpened", new HashMap());
            return;
        }
        if (code == 8153) {
            overlayEventObserverController.notifyListeners("onLMDOverlayClicked", new HashMap());
            return;
        }
        if (code == 8155) {
            overlayEventObserverController.notifyListeners("onLMDOverlayClose", new HashMap());
            return;
        }
        switch (code) {
            // Code 8157 clears the token and the pending request and marks the overlay as not
            // shown, without notifying anyone.
            case 8157:
                overlayEventObserverController.sessionToken = null;
                overlayEventObserverController.pendingRequest = null;
                overlayEventObserverController.overlayShown = false;
                return;
            default:
                switch (code) {
                    case 8160:
                    case 8161:
                    case 8162:
                        // Codes 8160 to 8162 report a failed open with the code as the "error"
                        // value, for example {"error": "8161"}. Any other code is ignored.
                        HashMap params = new HashMap();
                        params.put("error", String.valueOf(code));
                        overlayEventObserverController.notifyListeners("onLMDOverlayFailedToOpen", params);
                        return;
                    default:
                        return;
                }
        }
    }

    public final boolean hasStoredTimestamp() {
        MeasurementPrefs prefs = ((MeasurementRuntime) this.payload).prefs;
        MeasurementRuntime.requireInitialized(prefs);
        // Any positive stored time counts as present, so a timestamp of 0 means no link is stored.
        if (prefs.storedLinkTimestamp.get() > 0) {
            return true;
        }
        return false;
    }

    public final boolean isTimestampExpired() {
        if (!hasStoredTimestamp()) {
            return false;
        }
        ((MeasurementRuntime) this.payload).clock.getClass();
        long currentTimeMillis = System.currentTimeMillis();
        MeasurementPrefs prefs = ((MeasurementRuntime) this.payload).prefs;
        MeasurementRuntime.requireInitialized(prefs);
        // The link is expired when more than the configured expiry has passed since it was stored.
        // For example, with stored 1000, now 5000 and expiry 3000, the difference 4000 gives true,
        // while a difference of exactly 3000 gives false. With no stored timestamp the method
        // returns false.
        if (currentTimeMillis - prefs.storedLinkTimestamp.get() > ((MeasurementRuntime) this.payload).config.getLong(null, MeasurementFlags.linkExpiry)) {
            return true;
        }
        return false;
    }

    @Override
    public final void handleResult(ConnectionStatus status) {
        boolean succeeded;
        // Only status code 0 counts as success. On success the client requests the service with
        // its own scopes. Any other code goes to the failure listener, or is dropped when no
        // listener is set.
        if (status.statusCode == 0) {
            succeeded = true;
        } else {
            succeeded = false;
        }
        if (succeeded) {
            RemoteServiceClient client = (RemoteServiceClient) this.payload;
            client.requestService(null, client.getScopes());
            return;
        }
        ConnectionFailureListener failedListener = ((RemoteServiceClient) this.payload).failedListener;
        if (failedListener != null) {
            failedListener.onConnectionFailed(status);
        }
    }

    @Override
    public final void dispatchSelection(MenuModel menu, boolean allMenusAreClosing) {
        // When a submenu is involved, its root menu is closed before the presenter's callback, if
        // there is one, hears about the selection.
        if (menu instanceof SubMenuModel) {
            menu.getRootMenu().close(false);
        }
        MenuPresenterCallback callback = ((MenuPresenterBase) this.payload).callback;
        if (callback != null) {
            callback.dispatchSelection(menu, allMenusAreClosing);
        }
    }

    @Override
    public final long skipStream(long count) throws IOException {
        long skipped;
        // A negative count is treated as 0, so the method returns 0 without touching the stream.
        if (count < 0) {
            count = 0;
        }
        long remaining = count;
        while (remaining > 0) {
            long skip = ((InputStream) this.payload).skip(remaining);
            // skip may return 0 before the end of the stream, so one byte is read to tell the two
            // apart. A -1 stops the loop, and the shortfall stays in remaining.
            if (skip <= 0) {
                if (((InputStream) this.payload).read() == -1) {
                    break;
                } else {
                    skipped = 1;
                }
            } else {
                skipped = skip;
            }
            remaining -= skipped;
        }
        // Returns the number of bytes actually passed over. For example, a count of 10 on a stream
        // with 4 bytes left returns 4, because 6 remains when end of stream stops the loop.
        return count - remaining;
    }

    @Override
    public final void logAnalyticsEvent(Bundle params) {
        ((EventLoggerImpl) this.payload).logEvent("clx", "_ae", params);
    }

    @Override
    public final void setPendingToken(String token) {
        TokenRegistrar registrar = (TokenRegistrar) this.payload;
        // The token is stored before message 1 is sent, so the handler finds the new token when it
        // processes that message.
        registrar.pendingToken = token;
        registrar.handler.sendEmptyMessage(1);
    }

    @Override
    public final void onPurchaseFinished(Object botChoiceDialogResult) {
        ProxyBillingActivityV2 proxyBillingActivityV2 = (ProxyBillingActivityV2) this.payload;
        ActivityResultData result = (ActivityResultData) botChoiceDialogResult;
        proxyBillingActivityV2.getClass();
        Intent intent = result.data;
        // The billing response code is taken from the returned intent. It is sent to the
        // activity's result receiver, when one exists, together with the intent's extras, or null
        // extras when there is no intent.
        int i = BillingLog.getResult(intent, "ProxyBillingActivityV2").responseCode;
        ResultReceiver resultReceiver = proxyBillingActivityV2.a0;
        if (resultReceiver != null) {
            resultReceiver.send(i, intent == null ? null : intent.getExtras());
        }
        // A warning is logged unless the activity result was -1 (RESULT_OK) and the billing code
        // was 0. The activity finishes in every case.
        if (!(result.resultCode == -1 && i == 0)) {
            BillingLog.warn("ProxyBillingActivityV2", String.format("External offer dialog finished with resultCode: %s and billing's responseCode: %s", new Object[]{Integer.valueOf(result.resultCode), Integer.valueOf(i)}));
        }
        proxyBillingActivityV2.finish();
    }

    @Override
    public final Object get() {
        // Builds a schedule configuration with one entry per priority. DEFAULT gets delta 30000,
        // HIGHEST gets 1000, and VERY_LOW gets 86400000 plus the DEVICE_IDLE flag. All three have
        // a maximum allowed delay of 86400000.
        TimeSource clock = (TimeSource) ((LazyProvider) this.payload).get();
        ValueHolder builder = new ValueHolder(6, 0);
        EventPriority defaultPriority = EventPriority.DEFAULT;
        MultiBuilder defaultConfig = new MultiBuilder(19);
        Set emptySet = Collections.emptySet();
        if (emptySet != null) {
            defaultConfig.flags = emptySet;
            defaultConfig.delta = 30000L;
            defaultConfig.maxAllowedDelay = 86400000L;
            ((Map) builder.values).put(defaultPriority, defaultConfig.build());
            MultiBuilder highestConfig = new MultiBuilder(19);
            Set emptySet2 = Collections.emptySet();
            if (emptySet2 != null) {
                highestConfig.flags = emptySet2;
                highestConfig.delta = 1000L;
                highestConfig.maxAllowedDelay = 86400000L;
                ((Map) builder.values).put(EventPriority.HIGHEST, highestConfig.build());
                MultiBuilder veryLowConfig = new MultiBuilder(19);
                Set emptySet3 = Collections.emptySet();
                if (emptySet3 != null) {
                    veryLowConfig.flags = emptySet3;
                    veryLowConfig.delta = 86400000L;
                    veryLowConfig.maxAllowedDelay = 86400000L;
                    ScheduleFlag[] flags = {ScheduleFlag.DEVICE_IDLE};
                    Set unmodifiableSet = Collections.unmodifiableSet(new HashSet(Arrays.asList(flags)));
                    if (unmodifiableSet != null) {
                        veryLowConfig.flags = unmodifiableSet;
                        ((Map) builder.values).put(EventPriority.VERY_LOW, veryLowConfig.build());
                        builder.clock = clock;
                        // A clock supplied as null fails here with a named error before the
                        // priority check runs.
                        if (clock == null) {
                            throw new NullPointerException("missing required property: clock");
                        } else if (((Map) builder.values).keySet().size() >= EventPriority.values().length) {
                            Map<EventPriority, ScheduleConfig> map = (Map) builder.values;
                            // The builder gets a fresh map, so the filled map passes to the
                            // returned set alone.
                            builder.values = new HashMap();
                            return new ScheduleConfigSet((TimeSource) builder.clock, map);
                        } else {
                            throw new IllegalStateException("Not all priorities have been configured");
                        }
                    } else {
                        throw new NullPointerException("Null flags");
                    }
                } else {
                    throw new NullPointerException("Null flags");
                }
            } else {
                throw new NullPointerException("Null flags");
            }
        } else {
            throw new NullPointerException("Null flags");
        }
    }

    @Override
    public final int getSequence(Object entry) {
        // The entry must be a FontEntry, or the cast throws ClassCastException.
        return ((FontEntry) entry).sequence;
    }

    @Override
    public final boolean isFlagged(Object entry) {
        return ((FontEntry) entry).flagged;
    }

    @Override
    public final Object wrapBytes(byte[] bytes) {
        return ByteBuffer.wrap(bytes);
    }

    @Override
    public final short readShort() throws IOException {
        // Returns the single byte read, 0 to 255, as a short. End of stream throws
        // EndOfStreamException instead of returning -1.
        int value = ((InputStream) this.payload).read();
        if (value != -1) {
            return (short) value;
        }
        throw new EndOfStreamException();
    }

    public final boolean getBooleanParam(String key) {
        String rawParam = getRawParam(key);
        // "1" is true, and anything else goes through Boolean.parseBoolean, so "TRUE" is true
        // while "0", "yes" and a missing key are false.
        if ("1".equals(rawParam)) {
            return true;
        }
        return Boolean.parseBoolean(rawParam);
    }

    @Override
    public final boolean canRemoveChild(MenuModel menu) {
        boolean isOwnMenu;
        MenuModel ownMenu = ((MenuPresenterBase) this.payload).menu;
        boolean removable = false;
        // The presenter's own menu is never removable. Any other menu must be a SubMenuModel, and
        // the answer comes from the callback, or is false when no callback is set.
        if (menu == ownMenu) {
            isOwnMenu = true;
        } else {
            isOwnMenu = false;
        }
        if (isOwnMenu) {
            return false;
        }
        ((SubMenuModel) menu).menuItem.getClass();
        ((MenuPresenterBase) this.payload).getClass();
        MenuPresenterCallback callback = ((MenuPresenterBase) this.payload).callback;
        if (callback != null) {
            removable = callback.canRemoveChild(menu);
        }
        return removable;
    }

    public final Integer getIntParam(String key) {
        String rawParam = getRawParam(key);
        // A missing or empty value gives null silently. A value that is not an integer, such as
        // "12a", also gives null but logs a warning naming the short key.
        if (!TextUtils.isEmpty(rawParam)) {
            try {
                return Integer.parseInt(rawParam);
            } catch (NumberFormatException unused) {
                Log.w("NotificationParams", "Couldn't parse value of " +
                        stripNotificationPrefix(key) +
                        "(" + rawParam + ") into an int");
                return null;
            }
        }
        return null;
    }

    public final JSONArray getJsonArrayParam(String key) {
        String rawParam = getRawParam(key);
        // Missing or empty values give null. Text that does not parse as a JSON array gives null
        // and logs a warning, so callers fall back to their default.
        if (!TextUtils.isEmpty(rawParam)) {
            try {
                return new JSONArray(rawParam);
            } catch (JSONException unused) {
                Log.w("NotificationParams", "Malformed JSON for key " +
                        stripNotificationPrefix(key) + ": " + rawParam +
                        ", falling back to default");
                return null;
            }
        }
        return null;
    }

    @Override
    public final int readUnsignedShort() throws IOException {
        // Combines two bytes big-endian. For example, 0x12 followed by 0x34 gives 0x1234, which is
        // 4660.
        return readShort() << 8 | readShort();
    }

    @Override
    public final DataLoader createLoader(LoaderRegistry registry) {
        // The registry is ignored. Type 12 treats payload as Resources and builds a resource URI
        // loader, and every other type wraps payload, which must then be a FlexibleWrapper.
        switch (type) {
            case 12:
                return new ResourceUriLoader((Resources) payload, StreamOpener.INSTANCE);
            default:
                return new WrappedLoader((FlexibleWrapper) payload);
        }
    }

    public final String getLocalizedBody(Resources resources, String packageName, String key) {
        String rawParam = getRawParam(key);
        // A literal value always wins. Otherwise key + "_loc_key" names a string resource in
        // packageName, formatted with the entries of key + "_loc_args".
        if (TextUtils.isEmpty(rawParam)) {
            String locKey = getRawParam(key.concat("_loc_key"));
            if (TextUtils.isEmpty(locKey)) {
                return null;
            }
            int identifier = resources.getIdentifier(locKey, "string", packageName);
            // getIdentifier returns 0 when packageName has no string resource with that name. A
            // warning is logged and null is returned so the caller keeps its default.
            if (identifier == 0) {
                Log.w("NotificationParams", stripNotificationPrefix(key.concat("_loc_key")) + " resource not found: " + key + " Default value will be used.");
                return null;
            }
            JSONArray jsonArray = getJsonArrayParam(key.concat("_loc_args"));
            String[] formatArgs;
            if (jsonArray == null) {
                formatArgs = null;
            } else {
                int length = jsonArray.length();
                formatArgs = new String[length];
                for (int i = 0; i < length; i++) {
                    // optString turns each entry into text, so the arguments [3, "a"] become {"3",
                    // "a"}.
                    formatArgs[i] = jsonArray.optString(i);
                }
            }
            if (formatArgs == null) {
                return resources.getString(identifier);
            }
            try {
                return resources.getString(identifier, formatArgs);
            } catch (MissingFormatArgumentException e) {
                Log.w("NotificationParams", "Missing format argument for " + stripNotificationPrefix(key) + ": " + Arrays.toString(formatArgs) + " Default value will be used.", e);
                return null;
            }
        }
        return rawParam;
    }

    public final String getRawParam(String key) {
        Bundle bundle = (Bundle) this.payload;
        // Fall back to the long-form notification key when the short one is absent.
        if (!bundle.containsKey(key) && key.startsWith("gcm.n.")) {
            String longKey;
            if (!key.startsWith("gcm.n.")) {
                longKey = key;
            } else {
                longKey = key.replace("gcm.n.", "gcm.notification.");
            }
            if (((Bundle) this.payload).containsKey(longKey)) {
                key = longKey;
            }
        }
        return bundle.getString(key);
    }

    public String toString() {
        switch (type) {
            // Type 15 adds the held dialog to the text. All other types use Object's default text.
            case 15:
                HostedDialog dialogFragment = (HostedDialog) this.payload;
                return super.toString() + "{fragment=" + dialogFragment + "}";
            default:
                break;
        }
        return super.toString();
    }

    public final void onSetupFinished(int responseCode) {
        // Any response code other than 0 is ignored. Inside the try, any exception is printed and
        // the remaining preference writes are skipped.
        if (responseCode == 0) {
            IntroActivity introActivity = (IntroActivity) payload;
            introActivity.getClass();
            try
            {
                ActionListener referrerDetails = introActivity.referrerClient.getInstallReferrer();
                HashMap query = IntroActivity.parseQuery(((Bundle) referrerDetails.extras).getString("install_referrer"));
                Object recommend = query.get("recommend");
                String logTag = introActivity.logTag;
                // The "recommend" and "channel" query values are copied only when present, so a
                // missing one keeps the activity's earlier value.
                if (recommend != null)
                {
                    introActivity.pendingPayload = (String) query.get("recommend");
                    Log.d(logTag, "recommendMember = " + introActivity.pendingPayload);
                }
                if (query.get("channel") != null)
                {
                    introActivity.pendingSource = (String) query.get("channel");
                    Log.d(logTag, "channel = " + introActivity.pendingSource);
                }
                ((Bundle) referrerDetails.extras).getLong("referrer_click_timestamp_seconds");
                ((Bundle) referrerDetails.extras).getLong("install_begin_timestamp_seconds");
                SharedPreferences.Editor editor = AppPrefs.getPrefs().edit();
                editor.putBoolean("FirstRun", false);
                editor.apply();
                // NoAds is saved as the text of the local time one hour before now.
                LocalDateTime localdatetime = LocalDateTime.now().minusHours(1L);
                editor = AppPrefs.getPrefs().edit();
                editor.putString("NoAds", String.valueOf(localdatetime));
                editor.apply();
                String recommendMember = introActivity.pendingPayload;
                editor = AppPrefs.getPrefs().edit();
                // Concatenating with "" saves the text "null" when no member value is set.
                // RecommendChannel below works the same way.
                editor.putString("RecommendMember", "" + recommendMember);
                editor.apply();
                String recommendChannel = introActivity.pendingSource;
                editor = AppPrefs.getPrefs().edit();
                editor.putString("RecommendChannel", "" + recommendChannel);
                editor.apply();
            }
            catch (Exception q)
            {
                q.printStackTrace();
            }
        }
    }

    @Override
    public final void forwardValue(String value) {
        ((TokenRegistrar) this.payload).delegate.onValue(value);
    }

    public final Bundle filterGoogleExtras() {
        // Works on a copy so the held bundle is left unchanged. Keys are read from the original,
        // so removing entries never changes the set being iterated.
        Bundle bundle = new Bundle((Bundle) this.payload);
        // Keep only analytics keys and the sender.
        for (String key : ((Bundle) this.payload).keySet()) {
            if (!key.startsWith("google.c.a.") && !key.equals("from")) {
                bundle.remove(key);
            }
        }
        return bundle;
    }

    public final int readFully(int length, byte[] buffer) throws IOException {
        int total = 0;
        int read = 0;
        // Stops at length bytes or end of stream. Example: length = 8 with 5 bytes left returns 5.
        while (total < length && (read = ((InputStream) payload).read(buffer, total, length - total)) != -1) {
            total += read;
        }
        // Throws only when end of stream came before any byte; length = 0 returns 0 without
        // reading.
        if (total == 0 && read == -1) {
            throw new EndOfStreamException();
        }
        return total;
    }

    public final void logEventWithParams(String name, Bundle bundle) {
        WorkerScheduler scheduler = ((MeasurementRuntime) payload).scheduler;
        MeasurementRuntime.requireActive(scheduler);
        // The call is checked to be on the worker thread before anything is read or stored.
        scheduler.checkOnWorkerThread();
        // When measurement is disabled, nothing is stored, even for a non-empty bundle.
        if (!((MeasurementRuntime) payload).isDisabled()) {
            final String encoded;
            // An empty bundle stores nothing, so an earlier link and timestamp stay as they were.
            if (bundle.isEmpty()) {
                encoded = null;
            } else {
                if (name == null || name.isEmpty()) {
                    // A null or empty name becomes the path "auto".
                    name = "auto";
                }
                Uri.Builder builder = new Uri.Builder();
                builder.path(name);
                // Each key becomes a query parameter, so the name "open" with {a: "1"} encodes as
                // "open?a=1". Values are read with getString, so values that are not strings come
                // out null.
                for (String key : bundle.keySet()) {
                    builder.appendQueryParameter(key, bundle.getString(key));
                }
                encoded = builder.build().toString();
            }
            if (!TextUtils.isEmpty(encoded)) {
                MeasurementPrefs prefs = ((MeasurementRuntime) this.payload).prefs;
                MeasurementRuntime.requireInitialized(prefs);
                prefs.storedLink.set(encoded);
                MeasurementPrefs prefs2 = ((MeasurementRuntime) this.payload).prefs;
                MeasurementRuntime.requireInitialized(prefs2);
                ((MeasurementRuntime) this.payload).clock.getClass();
                // Saving the timestamp with the link lets hasStoredTimestamp and
                // isTimestampExpired judge how old the link is.
                prefs2.storedLinkTimestamp.set(System.currentTimeMillis());
            }
        }
    }
}
