/*
 * Provides several orderings through one Comparator class. The kind chooses which static
 * comparison to run, and both operands are cast to the type that comparison needs.
 */
package sorting;

import android.content.pm.ResolveInfo;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.text.android.LayoutIntrinsics;
import androidx.constraintlayout.core.utils.GridCore;

import com.canhub.cropper.CropImage;
import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;

import java.io.File;
import java.util.Comparator;

import kotlin.Pair;

public final class ComparatorDispatcher implements Comparator {
  public final int kind;

  @Override public final int compare(Object obj0, Object obj1) {
    switch(kind) {
      case 0: return CrashlyticsReportPersistence.d(((File)obj0), ((File)obj1));
      case 1: return CrashlyticsReportPersistence.c(((File)obj0), ((File)obj1));
      case 2: return LayoutNode.a(((LayoutNode)obj0), ((LayoutNode)obj1));
      case 3: return LayoutIntrinsics.a(((Pair)obj0), ((Pair)obj1));
      case 4: return CropImage.a(((ResolveInfo)obj0), ((ResolveInfo)obj1));
      // Double.compareTo gives natural order: 1.5 against 2.0 is negative, -0.0 ranks below 0.0,
      // and NaN ranks above every other value.
      case 5: return ((Double)obj0).compareTo(((Double)obj1));
      // Every kind above 5 or below 0 compares Strings here.
      default: return GridCore.d(((String)obj0), ((String)obj1));
    }
  }

  public ComparatorDispatcher(int n) {
    this.kind = n;
  }
}
