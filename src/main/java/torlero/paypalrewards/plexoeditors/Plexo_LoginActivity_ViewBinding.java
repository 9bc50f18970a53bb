/*
 * Binds the Plexo_LoginActivity screen's email field and its tv_login view, and sends tv_login
 * clicks to target.onClick. Both lookups run in the constructor and throw if either view is
 * missing or of another type. unbind clears both fields and the listener, and it throws on a
 * second call.
 */
package torlero.paypalrewards.plexoeditors;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class Plexo_LoginActivity_ViewBinding implements Unbinder {
  private Plexo_LoginActivity target;

  private View tvLoginView;

  public Plexo_LoginActivity_ViewBinding(Plexo_LoginActivity target, View source) {
    this.target = target;

    View view;
    // The email field is only stored and gets no listener, so nothing in this binding reacts to
    // typing.
    target.et_login_email = Utils.findRequiredViewAsType(source, R.id.et_login_email, "field 'et_login_email'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tv_login' and method 'onClick'");
    target.tv_login = Utils.castView(view, R.id.tv_login, "field 'tv_login'", TextView.class);
    tvLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    Plexo_LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_login_email = null;
    target.tv_login = null;

    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
  }
}
