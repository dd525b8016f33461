/*
 * Static wrappers around Android platform calls. Most of them register one named attribute on an
 * inspection PropertyMapper and return the integer id the mapper assigns, which a companion later
 * uses when writing that property's value. The remaining helpers create the companion's
 * uninitialized-map exception, turn off status bar contrast enforcement and bind a service on an
 * Executor.
 */
package app.inspector;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.view.Window;
import android.view.inspector.InspectionCompanion;
import android.view.inspector.PropertyMapper;

import java.util.concurrent.Executor;
import java.util.function.IntFunction;

/**
 * Abstract with only static members, so it cannot be instantiated directly and acts purely as a
 * holder.
 */
public abstract class ViewAttributeMappers {

  /**
   * Uses the framework's own baselineAligned attribute id instead of taking one from the caller,
   * unlike every other mapper here.
   */
  public static int mapBaselineAligned(final PropertyMapper mapper) {
    return mapper.mapBoolean( "baselineAligned", android.R.attr.baselineAligned);
  }

  public static int mapAutoSizeStepGranularity(final PropertyMapper mapper, final int attr) {
    return mapper.mapInt( "autoSizeStepGranularity", attr);
  }

  /**
   * Tint and tint-mode properties go through mapObject because their values are objects such as
   * color state lists and blend or Porter-Duff modes, not primitives.
   */
  public static int mapBackgroundTint(final PropertyMapper mapper, final int attr) {
    return mapper.mapObject( "backgroundTint", attr);
  }

  public static int mapBackgroundTintMode(final PropertyMapper mapper, final int attr) {
    return mapper.mapObject( "backgroundTintMode", attr);
  }

  public static int mapButtonTint(final PropertyMapper mapper, final int attr) {
    return mapper.mapObject( "buttonTint", attr);
  }

  public static int mapButtonTintMode(final PropertyMapper mapper, final int attr) {
    return mapper.mapObject( "buttonTintMode", attr);
  }

  public static int mapCheckMarkTint(final PropertyMapper mapper, final int attr) {
    return mapper.mapObject( "checkMarkTint", attr);
  }

  public static int mapCheckMarkTintMode(final PropertyMapper mapper, final int attr) {
    return mapper.mapObject( "checkMarkTintMode", attr);
  }

  public static int mapDrawableTint(final PropertyMapper mapper, final int attr) {
    return mapper.mapObject( "drawableTint", attr);
  }

  public static int mapDrawableTintMode(final PropertyMapper mapper, final int attr) {
    return mapper.mapObject( "drawableTintMode", attr);
  }

  /**
   * Text sizes and the step granularity are registered with mapInt, so their ids belong to integer
   * properties.
   */
  public static int mapAutoSizeMaxTextSize(final PropertyMapper mapper, final int attr) {
    return mapper.mapInt( "autoSizeMaxTextSize", attr);
  }

  public static int mapAutoSizeMinTextSize(final PropertyMapper mapper, final int attr) {
    return mapper.mapInt( "autoSizeMinTextSize", attr);
  }

  /**
   * The mapping function turns the stored int into the enum name the inspector displays.
   */
  public static int mapAutoSizeTextType(final PropertyMapper mapper, final int attr, final IntFunction mapping) {
    return mapper.mapIntEnum( "autoSizeTextType", attr, mapping);
  }

  public static int mapTint(final PropertyMapper mapper, final int attr) {
    return mapper.mapObject( "tint", attr);
  }

  public static int mapTintMode(final PropertyMapper mapper, final int attr) {
    return mapper.mapObject( "tintMode", attr);
  }

  /**
   * Returned rather than thrown, so the caller decides where to throw it.
   */
  public static InspectionCompanion.UninitializedPropertyMapException newUninitializedPropertyMapException() {
    return new InspectionCompanion.UninitializedPropertyMapException();
  }

  /**
   * Passing false stops the system from drawing a contrast scrim behind a transparent status bar.
   */
  public static void disableStatusBarContrastEnforcement(final Window window) {
    window.setStatusBarContrastEnforced(false);
  }

  /**
   * The wrapper takes the connection before the flags, while the platform overload expects flags,
   * executor and then connection. Connection callbacks run on the given executor, and the boolean
   * is the platform's own result.
   */
  public static boolean bindService(final Context context, final Intent service, final ServiceConnection conn, final int flags, final Executor executor) {
    return context.bindService( service, flags, executor, conn);
  }
}
