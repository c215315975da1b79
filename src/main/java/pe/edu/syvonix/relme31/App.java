/*
 * Initialises Realm, then builds the Dagger component around an AppModule that holds this
 * application and injects into it. getComponent() hands that component to other code.
 */
package pe.edu.syvonix.relme31;

import android.app.Application;

import io.realm.Realm;

public class App extends Application {

    private AppComponent component;

    @Override
    public void onCreate() {
        super.onCreate();
        Realm.init(this);
        component = DaggerAppComponent.builder()
                .appModule(new AppModule(this))
                .build();
        component.inject(this);
    }

    public AppComponent getComponent() {
        return component;
    }
}
