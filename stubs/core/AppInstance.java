// Stand-in for FirebaseApp, its options read from string resources.
package core;
import android.app.ActivityThread;
import android.content.Context;
import database.DatabaseComponent;
public final class AppInstance {
    private static AppInstance instance;
    public final Options options = new Options();
    private final DatabaseComponent databaseComponent = new DatabaseComponent();
    public static final class Options {
        public String databaseUrl;
        public String projectId;
    }
    private AppInstance(Context context) {
        this.options.databaseUrl = string(context, "firebase_database_url");
        this.options.projectId = string(context, "project_id");
    }
    /**
     * Built on first call from the current application, where FirebaseApp throws if it was never
     * initialized.
     */
    public static synchronized AppInstance getInstance() {
        if (instance == null) {
            instance = new AppInstance(ActivityThread.currentApplication());
        }
        return instance;
    }
    private static String string(Context context, String name) {
        int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
        return id == 0 ? null : context.getString(id);
    }
    public void checkNotDeleted() {}
    public Object get(Class<?> component) { return component == DatabaseComponent.class ? this.databaseComponent : null; }
}
