/*
 * Binds the Plexo_DailyBonus screen by finding six views in source and writing them into the
 * target, with tv_dailybonus and lv_back both forwarding clicks to target.onClick. All lookups
 * happen in the constructor, so a layout lacking any of the six ids throws there rather than
 * later. unbind clears the target fields, then the two stored click views, and rejects a second
 * call.
 */
package torlero.paypalrewards.plexoeditors;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class Plexo_DailyBonus_ViewBinding implements Unbinder {
  private Plexo_DailyBonus target;

  private View tvDailyBonusView;

  private View lvBackView;

  public Plexo_DailyBonus_ViewBinding(Plexo_DailyBonus target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the exception message when the id is missing or the
    // view cannot be cast to TextView.
    view = Utils.findRequiredView(source, R.id.tv_dailybonus, "field 'tv_dailybonus' and method 'onClick'");
    target.tv_dailybonus = Utils.castView(view, R.id.tv_dailybonus, "field 'tv_dailybonus'", TextView.class);
    tvDailyBonusView = view;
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
    Plexo_DailyBonus target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target before the clearing steps means a repeated unbind hits the exception
    // above instead of touching the fields again.
    this.target = null;

    target.tv_dailybonus = null;
    target.tv_coin = null;
    target.tv_title = null;
    target.lv_back = null;
    target.rl_banner = null;
    target.lv_startapp = null;

    tvDailyBonusView.setOnClickListener(null);
    tvDailyBonusView = null;
    lvBackView.setOnClickListener(null);
    lvBackView = null;
  }
}
