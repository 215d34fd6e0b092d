/*
 * Binds the login screen by looking up eleven required children by id and holding them in public
 * final fields. inflate inflates the layout straight into the given parent and binds that parent,
 * so getRoot returns the parent itself. bind fails fast with a NullPointerException naming the
 * first id it cannot find.
 */
package com.ixlalin.tasker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.ixlalin.tasker.R;
import com.ixlalin.tasker.ui.widget.ArrowButton;
import com.ixlalin.tasker.ui.widget.Button;
import com.ixlalin.tasker.ui.widget.ProgressBar;
import com.ixlalin.tasker.ui.widget.TextView;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * The view passed to bind and returned by getRoot; it stays a plain View because inflate passes
   * the parent here.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextInputEditText cpf;

  @NonNull
  public final LinearLayout emailLoginForm;

  @NonNull
  public final TextView forgotPassword;

  @NonNull
  public final ArrowButton hireCleaning;

  @NonNull
  public final ScrollView loginForm;

  @NonNull
  public final TextInputEditText password;

  @NonNull
  public final ImageView pfzLogoLogin;

  @NonNull
  public final ProgressBar progressBarWidget;

  @NonNull
  public final LinearLayout seePassword;

  @NonNull
  public final Button signInButton;

  @NonNull
  public final ArrowButton signUp;

  private ActivityLoginBinding(@NonNull View rootView, @NonNull TextInputEditText cpf,
      @NonNull LinearLayout emailLoginForm, @NonNull TextView forgotPassword,
      @NonNull ArrowButton hireCleaning, @NonNull ScrollView loginForm,
      @NonNull TextInputEditText password, @NonNull ImageView pfzLogoLogin,
      @NonNull ProgressBar progressBarWidget, @NonNull LinearLayout seePassword,
      @NonNull Button signInButton, @NonNull ArrowButton signUp) {
    this.rootView = rootView;
    this.cpf = cpf;
    this.emailLoginForm = emailLoginForm;
    this.forgotPassword = forgotPassword;
    this.hireCleaning = hireCleaning;
    this.loginForm = loginForm;
    this.password = password;
    this.pfzLogoLogin = pfzLogoLogin;
    this.progressBarWidget = progressBarWidget;
    this.seePassword = seePassword;
    this.signInButton = signInButton;
    this.signUp = signUp;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent raises a NullPointerException with the message "parent" before any inflation,
    // since the layout is inflated into it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a parent and no attach flag adds the new views to parent, which is why parent
    // itself is then bound.
    inflater.inflate(R.layout.activity_login, parent);
    return bind(parent);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so after a break it names the view that was missing.
    int id;
    // Each lookup either finds its view or breaks out of this block; reaching the return means all
    // eleven were found.
    missingId: {
      id = R.id.cpf;
      // Example: if this first lookup fails, id stays R.id.cpf and the exception message ends with
      // that id's resource name.
      TextInputEditText cpf = ViewBindings.findChildViewById(rootView, id);
      if (cpf == null) {
        break missingId;
      }

      id = R.id.email_login_form;
      LinearLayout emailLoginForm = ViewBindings.findChildViewById(rootView, id);
      if (emailLoginForm == null) {
        break missingId;
      }

      id = R.id.forgot_password;
      TextView forgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (forgotPassword == null) {
        break missingId;
      }

      id = R.id.hire_cleaning;
      ArrowButton hireCleaning = ViewBindings.findChildViewById(rootView, id);
      if (hireCleaning == null) {
        break missingId;
      }

      id = R.id.login_form;
      ScrollView loginForm = ViewBindings.findChildViewById(rootView, id);
      if (loginForm == null) {
        break missingId;
      }

      id = R.id.password;
      TextInputEditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.pfz_logo_login;
      ImageView pfzLogoLogin = ViewBindings.findChildViewById(rootView, id);
      if (pfzLogoLogin == null) {
        break missingId;
      }

      id = R.id.progressBarWidget;
      ProgressBar progressBarWidget = ViewBindings.findChildViewById(rootView, id);
      if (progressBarWidget == null) {
        break missingId;
      }

      id = R.id.see_password;
      LinearLayout seePassword = ViewBindings.findChildViewById(rootView, id);
      if (seePassword == null) {
        break missingId;
      }

      id = R.id.sign_in_button;
      Button signInButton = ViewBindings.findChildViewById(rootView, id);
      if (signInButton == null) {
        break missingId;
      }

      id = R.id.sign_up;
      ArrowButton signUp = ViewBindings.findChildViewById(rootView, id);
      if (signUp == null) {
        break missingId;
      }

      return new ActivityLoginBinding(rootView, cpf, emailLoginForm, forgotPassword, hireCleaning,
          loginForm, password, pfzLogoLogin, progressBarWidget, seePassword, signInButton, signUp);
    }
    // getResourceName turns the numeric id into a readable name for the error; views found before
    // the missing one are dropped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
