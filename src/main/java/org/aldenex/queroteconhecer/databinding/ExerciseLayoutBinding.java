/*
 * Wraps the exercise layout, whose single view is a TextView at the root, so the root and
 * txtExercise are the same object and bind performs no id lookup.
 */
package org.aldenex.queroteconhecer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import org.aldenex.queroteconhecer.R;

public final class ExerciseLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView txtExercise;

  private ExerciseLayoutBinding(@NonNull TextView rootView, @NonNull TextView txtExercise) {
    this.rootView = rootView;
    this.txtExercise = txtExercise;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.exercise_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseLayoutBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, so a null root is rejected explicitly
    // with the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the only view, so it serves as txtExercise directly; a root of another type
    // throws ClassCastException.
    TextView txtExercise = (TextView) rootView;

    return new ExerciseLayoutBinding((TextView) rootView, txtExercise);
  }
}
