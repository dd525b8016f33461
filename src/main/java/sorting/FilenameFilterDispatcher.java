/*
 * Implements FilenameFilter with two rules: kind 0 picks one static test and every other kind the
 * other. Each receives the directory and the entry name as File.list supplies them.
 */
package sorting;

import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;

import java.io.File;
import java.io.FilenameFilter;

public final class FilenameFilterDispatcher implements FilenameFilter {
  public final int kind;

  @Override public final boolean accept(final File file, final String s) {
    switch(kind) {
      case 0: return CrashlyticsReportPersistence.a(file, s);
      default: return CrashlyticsReportPersistence.b(file, s);
    }
  }

  public FilenameFilterDispatcher(int n) {
    this.kind = n;
  }
}
