/*
 * Binds the Plexo_ProfileTask screen by writing five EditText fields, the tv_profile view and five
 * more views into the target. Clicks on tv_profile and lv_back both go to target.onClick. The
 * constructor does every lookup up front, so a layout missing any of the eleven ids throws during
 * binding. unbind is the inverse: it nulls all eleven fields, removes the two click listeners and
 * throws if called after a previous unbind.
 */
package torlero.paypalrewards.plexoeditors;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class Plexo_ProfileTask_ViewBinding implements Unbinder {
  private Plexo_ProfileTask target;

  private View tvProfileView;

  private View lvBackView;

  public Plexo_ProfileTask_ViewBinding(Plexo_ProfileTask target, View source) {
    this.target = target;

    View view;
    // The edit fields are only stored and get no listeners here, so nothing in this binding reacts
    // to their input.
    target.et_firstname = Utils.findRequiredViewAsType(source, R.id.et_firstname, "field 'et_firstname'", EditText.class);
    target.et_lastname = Utils.findRequiredViewAsType(source, R.id.et_lastname, "field 'et_lastname'", EditText.class);
    target.et_emailaddress = Utils.findRequiredViewAsType(source, R.id.et_emailaddress, "field 'et_emailaddress'", EditText.class);
    target.et_mobilenumber = Utils.findRequiredViewAsType(source, R.id.et_mobilenumber, "field 'et_mobilenumber'", EditText.class);
    target.et_country = Utils.findRequiredViewAsType(source, R.id.et_country, "field 'et_country'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_profile, "field 'tv_profile' and method 'onClick'");
    target.tv_profile = Utils.castView(view, R.id.tv_profile, "field 'tv_profile'", TextView.class);
    tvProfileView = view;
    // tv_profile and lv_back share target.onClick, which receives the tapped View and must tell
    // them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_coin = Utils.findRequiredViewAsType(source, R.id.tv_coin, "field 'tv_coin'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lv_back, "field 'lv_back' and method 'onClick'");
    target.lv_back = Utils.castView(view, R.id.lv_back, "field 'lv_back'", LinearLayout.class);
    lvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rl_banner = Utils.findRequiredViewAsType(source, R.id.rl_banner, "field 'rl_banner'", RelativeLayout.class);
    target.lv_startapp = Utils.findRequiredViewAsType(source, R.id.lv_startapp, "field 'lv_startapp'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    Plexo_ProfileTask target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor must be nulled here, or the target keeps references to
    // views after unbind.
    target.et_firstname = null;
    target.et_lastname = null;
    target.et_emailaddress = null;
    target.et_mobilenumber = null;
    target.et_country = null;
    target.tv_profile = null;
    target.tv_coin = null;
    target.tv_title = null;
    target.lv_back = null;
    target.rl_banner = null;
    target.lv_startapp = null;

    tvProfileView.setOnClickListener(null);
    tvProfileView = null;
    lvBackView.setOnClickListener(null);
    lvBackView = null;
  }
}
