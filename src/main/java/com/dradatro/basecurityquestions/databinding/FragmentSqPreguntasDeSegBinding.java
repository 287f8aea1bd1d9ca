/*
 * Gives fragment code typed, final references to the 29 views of layout
 * fragment_sq_preguntas_de_seg. These include six EditText inputs, a ScrollView and a ProgressV2
 * view from com.dradatro.bacommonutils. The static inflate overloads build a fresh tree from that
 * layout, and bind wraps one that is already inflated. Each overload without a component forwards
 * DataBindingUtil.getDefaultComponent() to the deprecated form taking an Object, which delegates
 * to the ViewDataBinding base class. A concrete subclass passes every view into the constructor,
 * which assigns each field exactly once.
 */
package com.dradatro.basecurityquestions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradatro.bacommonutils.ui.components.ProgressV2;
import com.dradatro.basecurityquestions.R;

public abstract class FragmentSqPreguntasDeSegBinding extends ViewDataBinding {
  @NonNull
  public final TextView BF;

  /**
   * NacioMama is an EditText, like mascota, mejorAmigo, ocupasionAbuelo, perdonajeHis and
   * profesor. Their text must be read from the views themselves, because this binding holds no
   * variables.
   */
  @NonNull
  public final EditText NacioMama;

  @NonNull
  public final ConstraintLayout backgroundScreen;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final CardView cardRegresarCurp;

  @NonNull
  public final CardView crvwAttention;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView ivCloseCurp;

  @NonNull
  public final LinearLayout llCurrentStep;

  @NonNull
  public final EditText mascota;

  @NonNull
  public final EditText mejorAmigo;

  @NonNull
  public final EditText ocupasionAbuelo;

  @NonNull
  public final EditText perdonajeHis;

  @NonNull
  public final EditText profesor;

  @NonNull
  public final ProgressV2 progressToolbar;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView tvApellidoP;

  @NonNull
  public final TextView tvContrasenaTittle;

  @NonNull
  public final TextView tvMascota;

  @NonNull
  public final TextView tvNumberDisplay;

  @NonNull
  public final TextView tvOcupasionAbuelo;

  @NonNull
  public final TextView tvPersonajeHis;

  @NonNull
  public final TextView tvProfesor;

  @NonNull
  public final TextView tvStepOneTitle;

  @NonNull
  public final View vHeader;

  /**
   * Parameters after _localFieldCount follow the field names in sorted order, capitals first, so
   * BF and NacioMama lead. Names compare character by character, so textView12 sorts before
   * textView4 because '1' comes before '4'. Six parameters are EditText and twelve are TextView,
   * so a subclass that swaps two arguments of the same type still compiles but binds the wrong
   * views.
   */
  public FragmentSqPreguntasDeSegBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView BF, EditText NacioMama, ConstraintLayout backgroundScreen,
      ImageView btnBack, Button btnContinue, CardView cardRegresarCurp, CardView crvwAttention,
      ImageView imageView5, ImageView ivCloseCurp, LinearLayout llCurrentStep, EditText mascota,
      EditText mejorAmigo, EditText ocupasionAbuelo, EditText perdonajeHis, EditText profesor,
      ProgressV2 progressToolbar, ScrollView scroll, TextView textView12, TextView textView4,
      TextView textView5, TextView tvApellidoP, TextView tvContrasenaTittle, TextView tvMascota,
      TextView tvNumberDisplay, TextView tvOcupasionAbuelo, TextView tvPersonajeHis,
      TextView tvProfesor, TextView tvStepOneTitle, View vHeader) {
    // The base class records the component, the root and the count of tracked observable fields
    // before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.BF = BF;
    this.NacioMama = NacioMama;
    this.backgroundScreen = backgroundScreen;
    this.btnBack = btnBack;
    this.btnContinue = btnContinue;
    this.cardRegresarCurp = cardRegresarCurp;
    this.crvwAttention = crvwAttention;
    this.imageView5 = imageView5;
    this.ivCloseCurp = ivCloseCurp;
    this.llCurrentStep = llCurrentStep;
    this.mascota = mascota;
    this.mejorAmigo = mejorAmigo;
    this.ocupasionAbuelo = ocupasionAbuelo;
    this.perdonajeHis = perdonajeHis;
    this.profesor = profesor;
    this.progressToolbar = progressToolbar;
    this.scroll = scroll;
    this.textView12 = textView12;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.tvApellidoP = tvApellidoP;
    this.tvContrasenaTittle = tvContrasenaTittle;
    this.tvMascota = tvMascota;
    this.tvNumberDisplay = tvNumberDisplay;
    this.tvOcupasionAbuelo = tvOcupasionAbuelo;
    this.tvPersonajeHis = tvPersonajeHis;
    this.tvProfesor = tvProfesor;
    this.tvStepOneTitle = tvStepOneTitle;
    this.vHeader = vHeader;
  }

  @NonNull
  public static FragmentSqPreguntasDeSegBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the returned tree stays
    // detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentSqPreguntasDeSegBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_sq_preguntas_de_seg by resource id and returns its
    // binding, typed by the explicit type argument.
    return ViewDataBinding.<FragmentSqPreguntasDeSegBinding>inflateInternal(inflater, R.layout.fragment_sq_preguntas_de_seg, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSqPreguntasDeSegBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentSqPreguntasDeSegBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and a false attach give a tree with no parent and no layout parameters taken
    // from one.
    return ViewDataBinding.<FragmentSqPreguntasDeSegBinding>inflateInternal(inflater, R.layout.fragment_sq_preguntas_de_seg, null, false, component);
  }

  public static FragmentSqPreguntasDeSegBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentSqPreguntasDeSegBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding for this layout id, so the cast narrows it to this
    // type.
    return (FragmentSqPreguntasDeSegBinding)bind(component, view, R.layout.fragment_sq_preguntas_de_seg);
  }
}
