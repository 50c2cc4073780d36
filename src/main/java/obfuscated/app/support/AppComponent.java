/*
 * Packs several unrelated roles into four untyped Object slots, and the constructor used decides
 * what each slot holds. The roles are a banner WebView host, a Room DAO that runs deletes and
 * inserts in transactions, a chained variable scope for a script evaluator, a dependency graph
 * sorted by depth-first visit, a view-transition cancel hook, a factory for messaging components,
 * and lazily cached permission checks. Each method casts the slots to the types that one
 * particular constructor stores. Calling it on an instance built another way typically fails with
 * a ClassCastException or NullPointerException. Scopes form a chain through root, and lookups and
 * assignments walk outward along it.
 */
package obfuscated.app.support;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import java.net.URISyntaxException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Executor;

/** Multi-purpose holder; the meaning of the four slots depends on the constructor used. */
public final class AppComponent implements CancelListener, InstanceFactory {
    public Object primary;
    public Object secondary;
    public Object tertiary;
    public Object root;

    /**
     * Default layout: two empty lists, SharedDefaults.defaultValue in tertiary, and the
     * DefaultEntry singleton in root.
     */
    public AppComponent() {
        DefaultEntry entry = DefaultEntry.INSTANCE;
        primary = new ArrayList<>();
        secondary = new ArrayList<>();
        tertiary = SharedDefaults.defaultValue;
        root = entry;
    }

    /**
     * Parameter order differs from field order: range goes to root, space to primary, after to
     * secondary and kind to tertiary.
     */
    public AppComponent(Object range, Object space, Object after, Object kind) {
        this.root = range;
        this.primary = space;
        this.secondary = after;
        this.tertiary = kind;
    }

    /**
     * Banner layout used by shouldHandleUrl. The Activity in primary is the Context that starts
     * activities, and the WrapperAdapter in secondary is closed after a close or a launch. The
     * finished banner URL goes in root and the configured WebView in tertiary.
     */
    public AppComponent(Activity activity, WrapperAdapter wrapperAdapter) {
        this.root = "";
        this.primary = activity;
        this.secondary = wrapperAdapter;

        // The device id is read from key "a" of the private prefs file. When it is absent the
        // empty default is used, so the query carries "deviceId=" with no value.
        SharedPreferences prefs = activity.getSharedPreferences("mcapp_sdk_prefs", Context.MODE_PRIVATE);
        String deviceId = prefs.getString("a", "");

        // Parameters are appended in a fixed order, and root holds an empty string until the
        // finished URL replaces it.
        String url = "https://banners.sdkhost.example/view/bottom_banner/?";
        url += "deviceId=" + deviceId;
        url += "&timeStamp=" + System.currentTimeMillis();

        url += "&version=202408080";
        url += "&packageName=" + activity.getApplicationContext().getPackageName();
        url += "&sm=0";
        url += "&ori=2";
        this.root = url;

        // From API 28, a WebView used in a process other than the main package process needs its
        // own data directory suffix. setDataDirectorySuffix must run before the first WebView in
        // that process is created, so this has to stay ahead of the construction below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = AppPrefs.getProcessName(activity);
            if (!activity.getPackageName().equals(processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }

        WebView webView = new WebView(activity);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setSafeBrowsingEnabled(false);
        webView.getSettings().setDatabaseEnabled(true);
        webView.getSettings().setAllowContentAccess(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setDomStorageEnabled(true);

        // Type 2 sends URL overrides to shouldHandleUrl on this instance and, on page finish,
        // reads the banner body.
        webView.setWebViewClient(new TaggedWebViewClient(2, this));
        webView.setWebChromeClient(new TaggedChromeClient(0));

        this.tertiary = webView;

    }

    /**
     * Scope layout: secondary maps names to values, tertiary holds names that setLocal and assign
     * will not change, root is the enclosing scope (null at the top), and primary is the Evaluator
     * shared by the whole chain.
     */
    public AppComponent(AppComponent parent, Evaluator evaluator) {
        this.secondary = new HashMap<String, ScriptValue>();
        this.tertiary = new HashMap<String, ScriptValue>();
        this.root = parent;
        this.primary = evaluator;
    }

    /**
     * DAO layout: root is the database, primary the insertion adapter used by insertEntity,
     * secondary the keyed delete used by deleteByKey, and tertiary the delete-all statement.
     */
    public AppComponent(RoomDatabase database) {
        this.root = database;
        primary = new TaggedInsertionAdapter(this, database, 4);
        secondary = new TaggedStatement(this, database, 0);
        tertiary = new TaggedStatement(this, database, 1);
    }

    public AppComponent(ServiceConnectionHolder connection, ServiceCallback serviceCallback, ComponentName name, Context context) {
        tertiary = connection;
        root = serviceCallback;
        primary = name;
        secondary = context;
    }

    /**
     * kind 1 leaves every slot null, which is the state the permission checks need. 10 puts a lock
     * object in root and a main-looper Handler in primary. 3 is the graph layout, whose primary
     * PayloadMap maps each node to its dependency list for visit. Any other kind, including the 0
     * used by getInstance, leaves three slots null and tertiary an empty ArrayDeque.
     */
    public AppComponent(int kind) {
        switch (kind) {
            case 1:
                break;
            case 7:
                primary = null;
                secondary = new ArrayList<>();
                tertiary = null;
                root = "";
                break;
            case 10:
                root = new Object();
                primary = new Handler(Looper.getMainLooper(), new TaggedHandlerCallback(3, this));
                break;
            case 3:
                this.root = new ObjectPool(10, 1);
                this.primary = new PayloadMap();
                this.secondary = new ArrayList<>();
                this.tertiary = new HashSet<>();
                break;
            default:
                root = null;
                primary = null;
                secondary = null;
                tertiary = new ArrayDeque<>();
                break;
        }
    }

    /**
     * View-transition layout read by onCancel: root is the animating view, primary its parent,
     * secondary the effect and tertiary the controller.
     */
    public AppComponent(View view, ViewGroup parent, EffectInfo effect, EffectsController controller) {
        this.tertiary = controller;
        this.root = view;
        this.primary = parent;
        this.secondary = effect;
    }

    public static AppComponent sBackupInstance;
    public static AppComponent sInstance;

    /**
     * Synchronized so that concurrent first calls create a single instance. It is built with kind
     * 0, so only tertiary (an empty ArrayDeque) is set.
     */
    public static synchronized AppComponent getInstance() {
        if (sInstance == null) {
            sInstance = new AppComponent(0);
        }
        return sInstance;
    }


    /**
     * Stops the view's animation, then ends the parent's pending transition on that view, then
     * marks the effect complete. It needs the view-transition constructor.
     */
    @Override
    public final void onCancel() {
        ((View) root).clearAnimation();
        ((ViewGroup) primary).endViewTransition((View) root);
        ((EffectInfo) secondary).complete();
    }


    /**
     * Returns true when the WebView must not load the URL itself. A null URL becomes "" and has no
     * intent data, so it returns false. A page on the banner host returns false and stays in the
     * WebView. A URL whose host is "close" closes the wrapper on the UI thread. Any other URL is
     * launched as an intent, and true is returned even if the launch throws.
     */
    public final boolean shouldHandleUrl(String url) {
        if (url == null) {
            url = "";
        }

        Uri uri = Uri.parse(url);
        boolean emptyScheme;
        try {
            // URI_INTENT_SCHEME lets intent: URLs parse into an Intent. A URL whose data or scheme
            // is missing, or that cannot be parsed, is left to the WebView by returning false.
            Uri data = Intent.parseUri(url, Intent.URI_INTENT_SCHEME).getData();
            emptyScheme = data == null || TextUtils.isEmpty(data.getScheme());
        } catch (URISyntaxException e) {
            AppPrefs.logError(AppComponent.class.getName() + ':' + 205, e);
            return false;
        }
        if (emptyScheme) {
            return false;
        }

        // Pages of the banner host itself stay in the WebView.
        if (uri == null || TextUtils.equals("banners.sdkhost.example", uri.getHost())) {
            return false;
        }

        // The close runs through runOnUiThread because this callback may not be on the activity's
        // UI thread.
        if (TextUtils.equals("close", uri.getHost())) {
            WrapperAdapter wrapper = (WrapperAdapter) this.secondary;
            ActivityHolder holder = (ActivityHolder) wrapper.target;
            holder.activity.runOnUiThread(new TaggedRunnable(28, wrapper));

            return true;
        }
        try {
            Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);

            if (intent != null) {
                // With BROWSABLE added and component and selector cleared, the target activity is
                // resolved from action, data and categories instead of from an explicit component
                // written in the URL.
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                // When the URL contains the decoded marker string, the intent is pinned to the
                // decoded package name.
                if (url.contains(AppPrefs.decode("6d61726b65743a2f2f"))) {
                    String packageName = AppPrefs.decode("636f6d2e616e64726f69642e76656e64696e67");
                    intent.setPackage(packageName);
                }
                intent.setComponent(null);
                intent.setSelector(null);
                // NEW_TASK starts the resolved activity in its own task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ((Context) this.primary).startActivity(intent);

                WrapperAdapter wrapper = (WrapperAdapter) this.secondary;
                ActivityHolder holder = (ActivityHolder) wrapper.target;
                holder.activity.runOnUiThread(new TaggedRunnable(28, wrapper));
            }

        } catch (Exception ex) {
            // Any launch failure, such as no matching activity, is only logged and still returns
            // true, so the WebView does not load that URL either.
            AppPrefs.logError(AppComponent.class.getName() + ':' + 298, ex);
        }

        return true;
    }

    /**
     * Room pattern: assert the call is not inside a suspending transaction, borrow the shared
     * statement, and run it inside a transaction. The finally block ends the transaction, which
     * rolls back unless it was marked successful, and returns the statement so later calls can
     * reuse it.
     */
    public final void deleteAll() {
        ((RoomDatabase) (this.root)).assertNotSuspendingTransaction();
        DbStatement _stmt = ((SharedSQLiteStatement) (this.tertiary)).acquire();
        ((RoomDatabase) (this.root)).beginTransaction();
        try {
            ((UpdateStatement) _stmt).executeUpdate();
            ((RoomDatabase) (this.root)).setTransactionSuccessful();
        } finally {
            ((RoomDatabase) (this.root)).endTransaction();
            ((SharedSQLiteStatement) (this.tertiary)).release(_stmt);
        }
    }

    public final void deleteByKey(String key) {
        ((RoomDatabase) (this.root)).assertNotSuspendingTransaction();
        DbStatement _stmt = ((SharedSQLiteStatement) (this.secondary)).acquire();
        // The key binds to parameter 1 because SQLite parameters are 1-based; a null key binds SQL
        // NULL.
        if (key == null) {
            ((BindableProgram) _stmt).bindNull(1);
        } else {
            ((BindableProgram) _stmt).bindString(1, key);
        }
        ((RoomDatabase) (this.root)).beginTransaction();
        try {
            ((UpdateStatement) _stmt).executeUpdate();
            ((RoomDatabase) (this.root)).setTransactionSuccessful();
        } finally {
            ((RoomDatabase) (this.root)).endTransaction();
            ((SharedSQLiteStatement) (this.secondary)).release(_stmt);
        }
    }

    /**
     * The adapter's insert runs inside its own transaction, so a throwing insert is rolled back by
     * endTransaction.
     */
    public final void insertEntity(StoredEntry entity) {
        ((RoomDatabase) (this.root)).assertNotSuspendingTransaction();
        ((RoomDatabase) (this.root)).beginTransaction();
        try {
            ((EntityInsertionAdapter) (this.primary)).insert(entity);
            ((RoomDatabase) (this.root)).setTransactionSuccessful();
        } finally {
            ((RoomDatabase) (this.root)).endTransaction();
        }
    }

    /** Depth-first topological visit; nodes are appended to {@code stack} after their dependencies. */
    public final void visit(Object node, ArrayList<Object> stack, HashSet<Object> visiting) {
        // Finished nodes are skipped, so a dependency shared by several nodes is appended once.
        // For A depending on B and C, and C on B, the stack ends as [B, C, A].
        if (stack.contains(node)) {
            return;
        }
        // A node met again while still on the current path is a cycle. With A to B and B to A,
        // visiting A reaches B, which reaches A while A is still in visiting, so this throws.
        if (visiting.contains(node)) {
            throw new RuntimeException("This graph contains cyclic dependencies");
        }
        visiting.add(node);
        // A node with no entry in the map has no dependencies and is appended at once.
        ArrayList<Object> edges = (ArrayList<Object>) (((PayloadMap) this.primary).getOrDefault(node, null));
        if (edges != null) {
            for (int i = 0, size = edges.size(); i < size; i++) {
                visit(edges.get(i), stack, visiting);
            }
        }
        // Removed before appending, so visiting only ever holds the current path and a node
        // reached again by another path is not taken for a cycle.
        visiting.remove(node);
        stack.add(node);
    }

    /**
     * The child shares the evaluator and uses this scope as its parent. Its own maps start empty,
     * so it sees outer names only through lookup.
     */
    public final AppComponent createChild() {
        return new AppComponent(this, (Evaluator) this.primary);
    }

    /**
     * Walks outward through root until a scope's map contains the name and returns that value, so
     * inner bindings shadow outer ones. If no scope in the chain defines it, it throws.
     */
    public final ScriptValue lookup(String name) {
        AppComponent scope = this;
        while (!((Map) scope.secondary).containsKey(name)) {
            scope = (AppComponent) scope.root;
            if (scope == null) {
                throw new IllegalArgumentException(String.format("%s is not defined", name));
            }
        }
        return (ScriptValue) ((Map) scope.secondary).get(name);
    }

    /**
     * Binds only in this scope. Names listed in tertiary are silently left unchanged, and a null
     * value removes the local binding, which re-exposes any outer one.
     */
    public final void setLocal(String name, ScriptValue value) {
        if (!((Map) this.tertiary).containsKey(name)) {
            if (value == null) {
                ((Map) this.secondary).remove(name);
            } else {
                ((Map) this.secondary).put(name, value);
            }
        }
    }

    /**
     * Same outward walk as lookup, but returns false instead of throwing.
     */
    public final boolean isDefined(String name) {
        AppComponent scope = this;
        while (!((Map) scope.secondary).containsKey(name)) {
            scope = (AppComponent) scope.root;
            if (scope == null) {
                return false;
            }
        }
        return true;
    }

    /** Assigns in the nearest enclosing scope that defines {@code name}, else in the current one. */
    public final void assign(String name, ScriptValue value) {
        AppComponent scope = this;
        // Climbs only while some ancestor still defines the name. If x exists only in the
        // grandparent, a child climbs to its parent (the grandparent defines x), then to the
        // grandparent, and assigns there. For an undefined name it stays in the current scope.
        while (!((Map) scope.secondary).containsKey(name)) {
            AppComponent parent = (AppComponent) scope.root;
            if (parent == null || !parent.isDefined(name)) {
                break;
            }
            scope = (AppComponent) scope.root;
        }
        // The protected-name check uses the chosen scope's own tertiary, not the caller's.
        if (!((Map) scope.tertiary).containsKey(name)) {
            if (value == null) {
                ((Map) scope.secondary).remove(name);
            } else {
                ((Map) scope.secondary).put(name, value);
            }
        }
    }

    /**
     * Evaluates elements in the order block.indices yields them and returns the last result. It
     * stops at the first ControlSignal so the signal reaches the caller. An empty block returns
     * DEFAULT_VALUE.
     */
    public final ScriptValue evaluateChildren(ValueList block) {
        ScriptValue result = ScriptValue.DEFAULT_VALUE;
        Iterator iterator = block.indices();
        while (iterator.hasNext()) {
            result = ((Evaluator) primary).evaluate(this, block.elementAt(((Integer) iterator.next()).intValue()));
            if (result instanceof ControlSignal) {
                break;
            }
        }
        return result;
    }

    public final ScriptValue evaluateValue(ScriptValue value) {
        return ((Evaluator) this.primary).evaluate(this, value);
    }

    /**
     * Each slot is an InstanceSource. They are read in the order root, primary, secondary,
     * tertiary to get the executor, clock, token source and heartbeat for the new
     * MessagingComponents.
     */
    @Override
    public final Object get() {
        Executor executor = (Executor) ((InstanceSource) (root)).get();

        TimeSource clock = (TimeSource) ((InstanceSource) (primary)).get();

        TokenSource tokenSource = (TokenSource) ((InstanceSource) (secondary)).get();
        HeartbeatSource heartbeat = (HeartbeatSource) ((InstanceSource) (tertiary)).get();

        return new MessagingComponents(executor, clock, tokenSource, heartbeat);
    }

    /**
     * A null primary means not yet checked. The first call stores the permission result as a
     * Boolean, and later calls reuse it without asking the Context again. The debug message is
     * logged on each call while the permission is missing, and the stored false is returned.
     */
    public final boolean hasWakeLockPermission(Context context) {
        if (this.primary == null) {
            primary =
                    context.checkCallingOrSelfPermission(Manifest.permission.WAKE_LOCK)
                            == PackageManager.PERMISSION_GRANTED;
        }
        if ((Boolean) this.primary) {
            return true;
        }
        if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
            Log.d(
                    "FirebaseMessaging",
                    "Missing Permission: "
                            + Manifest.permission.WAKE_LOCK
                            + " this should normally be included by the manifest merger, but may needed to be manually added to your manifest");
        }

        return (Boolean) primary;
    }

    public final boolean hasNetworkStatePermission(Context context) {
        // Cached in secondary on the same pattern as the wake-lock check.
        if (secondary == null) {
            secondary =
                    context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_NETWORK_STATE)
                            == PackageManager.PERMISSION_GRANTED;
        }
        if (!(Boolean) secondary && Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
            Log.d(
                    "FirebaseMessaging",
                    "Missing Permission: "
                            + Manifest.permission.ACCESS_NETWORK_STATE
                            + " this should normally be included by the manifest merger, but may needed to be manually added to your manifest");
        }
        return (Boolean) secondary;
    }
}
