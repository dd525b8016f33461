/*
 * Acts as a Firebase ComponentFactory whose create call passes the stored name, the stored target
 * and the incoming container to one of two static helpers and returns their result. Kind 0 expects
 * the target to be a Component; every other kind expects a
 * LibraryVersionComponent.VersionExtractor, and a mismatch throws ClassCastException only when
 * create runs.
 */
package app.firebase;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.google.firebase.tracing.ComponentMonitor;

// Creates components through the factory selected by kind.
public final class ComponentFactoryDispatcher implements ComponentFactory {
   public final int kind;
   public final String name;
   public final Object target;

   public ComponentFactoryDispatcher(Object target, int kind, String name) {
      this.kind = kind;
      this.name = name;
      this.target = target;
   }

   public final Object create(ComponentContainer container) {
      switch(this.kind) {
         case 0: {
            Component component = (Component) this.target;
            return ComponentMonitor.a(this.name, component, container);
         }
         default: {
            LibraryVersionComponent.VersionExtractor extractor = (LibraryVersionComponent.VersionExtractor) this.target;
            return LibraryVersionComponent.a(this.name, extractor, container);
         }
      }
   }
}
