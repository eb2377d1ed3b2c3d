// Stand-in for Firebase Functions' component registrar (not served): makes the functions
// component (FunctionsComponent) of a FirebaseApp; the manifest's ComponentDiscoveryService names it.
package com.google.firebase.functions;

import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.Dependency;

import java.util.Collections;
import java.util.List;

public final class FunctionsRegistrar implements ComponentRegistrar {
    @Override
    public List<Component<?>> getComponents() {
        return Collections.<Component<?>>singletonList(Component.builder(FunctionsComponent.class)
                .add(Dependency.required(Context.class))
                .add(Dependency.required(FirebaseApp.class))
                .factory(container -> new FunctionsComponent(container.get(Context.class), container.get(FirebaseApp.class)))
                .build());
    }
}
