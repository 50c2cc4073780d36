/*
 * One class serving many unrelated roles, chosen by the int kind fixed at construction. The
 * wrapped object lives in target, and each method that uses it casts it to the type its role
 * expects. The constructors set kind 2 for a DelegateTarget, 3 for a content provider client, 4
 * for InputContentInfo, 5 for an API-level-dependent implementation, 6 for a view group overlay,
 * 15 for a byte buffer, 21 for a CodedOutput and 26 for swipe-dismiss setup, while ofChar builds
 * kind 22. Only createLoader and logEvent branch on kind, so calling a method meant for another
 * role throws ClassCastException.
 */
package obfuscated.app.support;

import android.content.ClipDescription;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.Signature;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputContentInfo;

import com.android.billingclient.api.ProxyBillingActivityV2;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class WrapperAdapter implements ContentInfoHandle, EventReceiver, CallbackTarget, LoaderFactory, SnapshotFactory, FetcherFactory, UpdateListener, EnabledStateListener, FontLoaderFactory, EventSink, LinkUriSource, DialogResultCallback {
    public final int kind;
    /**
     * Not final, because setEventReceiver replaces it. It is null for kind 16 and stays null for
     * kind 27 from the int constructor and after the swipe-dismiss constructor.
     */
    public Object target;

    public WrapperAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public WrapperAdapter(DelegateTarget delegateTarget) {
        this.kind = 2;
        this.target = delegateTarget;
    }

    public WrapperAdapter() {
        this.kind = 5;
        // Api28Impl on API 28 or newer, BaseImpl on older versions.
        this.target = Build.VERSION.SDK_INT >= 28 ? new Api28Impl() : new BaseImpl();
    }

    public WrapperAdapter(CodedOutput output) {
        this.kind = 21;
        // The link runs both ways: output.writer points back at this adapter, and writeGroup and
        // writeMessage pass it to schema.writeTo so that nested messages are written through here.
        // A null output throws NullPointerException naming output.
        if (output != null) {
            this.target = output;
            output.writer = this;
        } else {
            throw new NullPointerException("output");
        }
    }

    public WrapperAdapter(Context context, Uri uri) {
        this.kind = 3;
        // The platform returns null when no provider matches the uri, so target can be null for
        // kind 3.
        this.target = context.getContentResolver().acquireUnstableContentProviderClient(uri);
    }

    public WrapperAdapter(int kind) {
        this.kind = kind;
        // Kind 16 stores null, kind 27 keeps the default null, and any other kind gets an empty
        // HashMap.
        if (kind == 16) {
            this.target = null;
        } else if (kind != 27) {
            this.target = new HashMap();
        }
    }

    public WrapperAdapter(Object contentInfo) {
        this.kind = 4;
        // The cast happens here, so an argument that is not an InputContentInfo fails at
        // construction rather than on first use.
        this.target = (InputContentInfo) contentInfo;
    }

    public WrapperAdapter(SwipeDismissBehavior swipeDismissBehavior) {
        this.kind = 26;
        // getClass() only forces a NullPointerException for a null behavior.
        swipeDismissBehavior.getClass();
        // Clamping these constants into 0..1 leaves them at 0.1 and 0.6. Only the behavior is
        // changed; target stays null.
        swipeDismissBehavior.e = Math.min(Math.max(0.0f, 0.1f), 1.0f);
        swipeDismissBehavior.f = Math.min(Math.max(0.0f, 0.6f), 1.0f);
        swipeDismissBehavior.c = 0;
    }

    public WrapperAdapter(ViewGroup viewGroup) {
        this.kind = 6;
        this.target = viewGroup.getOverlay();
    }

    public WrapperAdapter(int length, byte[] bytes) {
        this.kind = 15;
        // Wraps bytes without copying, in big-endian order, with the limit set to length. A length
        // above bytes.length throws IllegalArgumentException.
        this.target = (ByteBuffer) ((Buffer) ByteBuffer.wrap(bytes).order(ByteOrder.BIG_ENDIAN)).limit(length);
    }

    // Returns -1 when fewer than two bytes remain after the offset.
    public final short readShort(int offset) {
        ByteBuffer buffer = (ByteBuffer) this.target;
        // getShort(offset) uses an absolute index and leaves the position unchanged, while
        // remaining() counts from the position. For example, with position 0 and limit 10, offset
        // 8 reads bytes 8 and 9 but offset 9 returns -1. A stored value of -1 cannot be told apart
        // from a shortfall.
        if (buffer.remaining() - offset >= 2) {
            return buffer.getShort(offset);
        }
        return (short) -1;
    }

    @Override
    public final ViewInsets attachBottomSheetCallback(View view, ViewInsets insets) {
        SheetDialog previous = (SheetDialog) this.target;
        SheetCallback oldCallback = previous.insetsCallback;
        // The callback for the earlier insets is removed first, so repeated inset changes leave
        // only one insets callback on the behavior.
        if (oldCallback != null) {
            previous.behavior.T.remove(oldCallback);
        }
        SheetDialog updated = (SheetDialog) this.target;
        updated.insetsCallback = new InsetsSheetCallback(updated.sheet, insets);
        SheetDialog current = (SheetDialog) this.target;
        BottomSheetBehavior bottomSheetBehavior = current.behavior;
        SheetCallback newCallback = current.insetsCallback;
        ArrayList callbacks = bottomSheetBehavior.T;
        // The contains check prevents adding the same callback twice. The insets are returned
        // unchanged.
        if (!callbacks.contains(newCallback)) {
            callbacks.add(newCallback);
        }
        return insets;
    }

    @Override
    public final void setCallback(EventCallback callback) {
        ((CallbackHost) this.target).setCallback(callback);
    }

    @Override
    public final void setDataCollectionEnabled(boolean enabled) {
        // Only notifies the listener: the enabled flag is neither stored nor passed on, and
        // nothing happens when no listener is set.
        ChangeListener listener = ((ListenerOwner) this.target).listener;
        if (listener != null) {
            listener.onChanged();
        }
    }

    @Override
    public final Object toSnapshot() {
        SnapshotParts parts = (SnapshotParts) this.target;
        return new Snapshot((SnapshotSource) parts.firstSource, (SnapshotSource) parts.secondSource, (SnapshotSource) parts.thirdSource, (SnapshotSource) parts.fourthSource, (SnapshotConfig) parts.config, (SnapshotHandler) parts.handler, (SnapshotStore) parts.store);
    }

    @Override
    public final void notifyUpdate(String name) {
        UpdateTracker tracker = (UpdateTracker) this.target;
        // The count is incremented before message 1 is posted; name is ignored.
        tracker.updateCount++;
        tracker.handler.sendEmptyMessage(1);
    }

    @Override
    public final void applyAttributes(HashMap attributes) {
    }

    @Override
    public final void ensurePermission() {
        ((InputContentInfo) this.target).requestPermission();
    }

    @Override
    public final FontLoader createFontLoader(AssetManager assetManager, String path) {
        return new FontLoader(assetManager, path, 1);
    }

    @Override
    public final UriFetcher createFileSource(Uri uri) {
        // Requires target to be a ContentResolver, which is set through the (int, Object)
        // constructor.
        return new ContentUriFetcher((ContentResolver) this.target, uri);
    }

    @Override
    public final void onDialogFinished(Object result) {
        DialogResult dialogResult = (DialogResult) result;
        ProxyBillingActivityV2 proxyBillingActivityV2 = (ProxyBillingActivityV2) this.target;
        proxyBillingActivityV2.getClass();
        Intent intent = dialogResult.data;
        // The response code is read from the result intent. The receiver, if present, gets that
        // code together with the intent extras, or null extras when there is no intent.
        int responseCode = BillingHelper.resultFromIntent(intent, "ProxyBillingActivityV2").responseCode;
        ResultReceiver resultReceiver = proxyBillingActivityV2.Z;
        if (resultReceiver != null) {
            resultReceiver.send(responseCode, intent == null ? null : intent.getExtras());
        }
        int resultCode = dialogResult.resultCode;
        // Logs a warning unless the dialog returned RESULT_OK (-1) and billing returned 0. The
        // activity finishes in every case.
        if (resultCode != -1 || responseCode != 0) {
            BillingHelper.warn("ProxyBillingActivityV2", "Alternative billing only dialog finished with resultCode " + resultCode + " and billing's responseCode: " + responseCode);
        }
        proxyBillingActivityV2.finish();
    }

    @Override
    public final ClipDescription getDescription() {
        return ((InputContentInfo) this.target).getDescription();
    }

    @Override
    public final Object getContentInfo() {
        return (InputContentInfo) this.target;
    }

    @Override
    public final Uri getContentUri() {
        return ((InputContentInfo) this.target).getContentUri();
    }

    public final FontQuery buildFontRequest(ProviderInfo providerInfo, PackageManager packageManager) throws PackageManager.NameNotFoundException {
        String authority = providerInfo.authority;
        String packageName = providerInfo.packageName;
        // A NameNotFoundException from the signature lookup propagates to the caller.
        Signature[] signatures = ((PackageHelper) this.target).getSignatures(packageManager, packageName);
        ArrayList certificates = new ArrayList();
        for (Signature signature : signatures) {
            certificates.add(signature.toByteArray());
        }
        // Gives one set holding every certificate, not one set per signature.
        List certificateSets = Collections.singletonList(certificates);
        return new FontQuery(authority, packageName, "emojicompat-emoji-font", certificateSets);
    }

    @Override
    public final Uri getLinkUri() {
        return ((InputContentInfo) this.target).getLinkUri();
    }

    public final void writeBoolean(int fieldNumber, boolean value) {
        CodedOutput output = (CodedOutput) this.target;
        output.writeTag(fieldNumber, 0);
        // Wire type 0 (varint); the boolean is written as a single byte, 0 or 1.
        output.writeByte(value ? (byte) 1 : (byte) 0);
    }

    public final void writeBytes(int fieldNumber, ProtoBytes value) {
        CodedOutput output = (CodedOutput) this.target;
        output.writeTag(fieldNumber, 2);
        // Wire type 2, length-delimited.
        output.writeBytesNoTag(value);
    }

    public final void writeDouble(int fieldNumber, double value) {
        CodedOutput output = (CodedOutput) this.target;
        output.getClass();
        // Raw bits keep NaN payloads; the double is sent as a fixed64.
        output.writeFixed64(fieldNumber, Double.doubleToRawLongBits(value));
    }

    public final void writeEndGroup(int fieldNumber) {
        ((CodedOutput) this.target).writeTag(fieldNumber, 4);
    }

    public final void writeEnum(int fieldNumber, int value) {
        ((CodedOutput) this.target).writeInt32(fieldNumber, value);
    }

    public final void writeFixed32(int fieldNumber, int value) {
        ((CodedOutput) this.target).writeFixed32(fieldNumber, value);
    }

    public final void writeFixed64(int fieldNumber, long value) {
        ((CodedOutput) this.target).writeFixed64(fieldNumber, value);
    }

    public final void writeFloat(int fieldNumber, float value) {
        CodedOutput output = (CodedOutput) this.target;
        output.getClass();
        // The float's raw bits are sent as a fixed32.
        output.writeFixed32(fieldNumber, Float.floatToRawIntBits(value));
    }

    public final void writeGroup(int fieldNumber, ProtoSchema schema, Object message) {
        CodedOutput output = (CodedOutput) this.target;
        // A group has no length prefix: start tag type 3 and end tag type 4, both with the same
        // field number, bracket the body.
        output.writeTag(fieldNumber, 3);
        schema.writeTo((ProtoMessage) message, output.writer);
        output.writeTag(fieldNumber, 4);
    }

    public final void writeInt32(int fieldNumber, int value) {
        ((CodedOutput) this.target).writeInt32(fieldNumber, value);
    }

    public final void writeInt64(int fieldNumber, long value) {
        ((CodedOutput) this.target).writeUInt64(fieldNumber, value);
    }

    public final void writeSFixed64(int fieldNumber, long value) {
        ((CodedOutput) this.target).writeFixed64(fieldNumber, value);
    }

    public final void writeMessage(int fieldNumber, ProtoSchema schema, Object message) {
        CodedOutput output = (CodedOutput) this.target;
        ProtoMessage protoMessage = (ProtoMessage) message;
        output.writeTag(fieldNumber, 2);
        // The length prefix is the serialized size under the same schema and is written before the
        // body. The schema used for sizing and the one used for writing must agree, or the prefix
        // will not match the body.
        output.writeUInt32NoTag(((BaseProtoMessage) protoMessage).getSerializedSize(schema));
        schema.writeTo(protoMessage, output.writer);
    }

    public final void writeSFixed32(int fieldNumber, int value) {
        ((CodedOutput) this.target).writeFixed32(fieldNumber, value);
    }

    // Zigzag encoding
    public final void writeSInt32(int fieldNumber, int value) {
        ((CodedOutput) this.target).writeUInt32(fieldNumber, (value >> 31) ^ (value << 1));
    }

    // Zigzag encoding
    public final void writeSInt64(int fieldNumber, long value) {
        ((CodedOutput) this.target).writeUInt64(fieldNumber, (value >> 63) ^ (value << 1));
    }

    public final void writeStartGroup(int fieldNumber) {
        ((CodedOutput) this.target).writeTag(fieldNumber, 3);
    }

    public final void writeUInt32(int fieldNumber, int value) {
        ((CodedOutput) this.target).writeUInt32(fieldNumber, value);
    }

    public final void writeUInt64(int fieldNumber, long value) {
        ((CodedOutput) this.target).writeUInt64(fieldNumber, value);
    }

    @Override
    public final DataLoader createLoader(LoaderRegistry registry) {
        // Kinds 11, 12 and 13 build loaders over an asset manager, a context or resources held in
        // target, and kind 13 chains to the registry's Uri-to-InputStream loader. Any other kind
        // falls back to a UriLoader that wraps this adapter.
        switch (this.kind) {
            case 11:
                return new AssetLoader((AssetManager) this.target, this);
            case 12:
                return new MediaLoader((Context) this.target, 0);
            case 13:
                return new ResourceLoader((Resources) this.target, registry.build(Uri.class, InputStream.class));
            default:
                return new UriLoader(this);
        }
    }

    @Override
    public final void recordBreadcrumb(String name, Bundle params) {
        BreadcrumbSink sink = (BreadcrumbSink) this.target;
        // With no sink registered yet, the breadcrumb is dropped silently.
        if (sink != null) {
            try {
                String serialized = toEventJson(name, params);
                CrashRecorder recorder = sink.recorder;
                recorder.getClass();
                // The timestamp is milliseconds since recorder.startTime; for example, a start of
                // 1000 and a current time of 1250 give 250. Serialization runs on the calling
                // thread, and the write runs on the worker's queue.
                long elapsed = System.currentTimeMillis() - recorder.startTime;
                BackgroundWorker worker = recorder.worker;
                worker.getClass();
                worker.queue.submit(new BreadcrumbTask(worker, elapsed, serialized));
            } catch (JSONException e) {
                // Only JSON failures are caught; any other exception from serialization or submit
                // propagates.
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null);
            }
        }
    }

    @Override
    public final void setEventReceiver(BreadcrumbSink sink) {
        // Overwrites target, so the sink must be set this way before recordBreadcrumb can deliver
        // anything.
        this.target = sink;
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null);
        }
    }

    /**
     * Builds an object with a name and a nested parameters object holding every bundle key.
     * JSONObject.put throws JSONException for non-finite numbers, and a null bundle throws
     * NullPointerException.
     */
    public static String toEventJson(String name, Bundle bundle) throws JSONException {
        JSONObject event = new JSONObject();
        JSONObject parameters = new JSONObject();
        for (String key : bundle.keySet()) {
            parameters.put(key, bundle.get(key));
        }
        event.put("name", name);
        event.put("parameters", parameters);
        return event.toString();
    }

    public final void logEvent(String appId, String name, Bundle params) {
        // Kind 23 wraps an EventRecorder; for an empty appId it logs the event immediately with
        // origin auto, stamped with the current wall-clock time. Every other kind wraps a
        // MeasurementService instead.
        switch (this.kind) {
            case 23: {
                if (!TextUtils.isEmpty(appId)) {
                    ((MeasurementHost) ((EventRecorder) this.target).host).prepare();
                    throw null;
                }
                EventRecorder recorder = (EventRecorder) this.target;
                ((WallClock) recorder.getClock()).getClass();
                recorder.logEventInternal("auto", name, params, true, true, System.currentTimeMillis());
                return;
            }
            default:
                // With no appId, the event is not logged: a warning is written if a host exists,
                // and nothing happens otherwise.
                if (TextUtils.isEmpty(appId)) {
                    MeasurementHost host = ((MeasurementService) this.target).host;
                    if (host != null) {
                        HostLogger logger = host.logger;
                        // The logger is checked for initialisation before use.
                        MeasurementHost.checkInitialized(logger);
                        logger.warning.log("AppId not known when logging event", name);
                    }
                } else {
                    ((MeasurementService) this.target).getScheduler().runOnWorker(new DeferredTask(this, appId, name, params, 15));
                }
                return;
        }
    }

    public static WrapperAdapter ofChar(String code) {
        CharKind charKind;
        // Only a one-character string goes through CharKinds.forChar; a null, empty or longer
        // string gets UNINITIALIZED. For example, "a" uses forChar('a'), while "ab" gets
        // UNINITIALIZED.
        if (!TextUtils.isEmpty(code) && code.length() <= 1) {
            charKind = CharKinds.forChar(code.charAt(0));
        } else {
            charKind = CharKind.UNINITIALIZED;
        }
        return new WrapperAdapter(22, charKind);
    }
}
