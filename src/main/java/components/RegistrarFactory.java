/*
 * Builds Firebase components on request by forwarding the container to a static factory chosen by
 * an integer kind fixed at construction. Kinds 0 to 9 each name one factory, four of them on
 * ExecutorsRegistrar, and any other value falls to RemoteConfigRegistrar.
 */
package components;

import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;
import com.google.firebase.perf.FirebasePerfRegistrar;
import com.google.firebase.platforminfo.DefaultUserAgentPublisher;
import com.google.firebase.remoteconfig.RemoteConfigRegistrar;

public final class RegistrarFactory implements ComponentFactory {
  public final int kind;

  /**
   * The container is passed through untouched. For example, kind 4 returns
   * ExecutorsRegistrar.e(container), while kind 10 and kind -1 both yield
   * RemoteConfigRegistrar.a(container).
   */
  @Override public final Object create(final ComponentContainer componentContainer) {
    switch(kind) {
      case 0: return AbtRegistrar.a(componentContainer);
      case 1: return TransportRegistrar.a(componentContainer);
      case 2: return FirebasePerfRegistrar.a(componentContainer);
      case 3: return ExecutorsRegistrar.g(componentContainer);
      case 4: return ExecutorsRegistrar.e(componentContainer);
      case 5: return ExecutorsRegistrar.a(componentContainer);
      case 6: return ExecutorsRegistrar.d(componentContainer);
      case 7: return FirebaseInstallationsRegistrar.a(componentContainer);
      case 8: return FirebaseMessagingRegistrar.a((componentContainer));
      case 9: return DefaultUserAgentPublisher.a(componentContainer);
      default: return RemoteConfigRegistrar.a(componentContainer);
    }
  }

  public RegistrarFactory(int n) {
    this.kind = n;
  }
}
