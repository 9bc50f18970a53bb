/*
 * Binds a Plexo_SpinTask to views in an already inflated layout and later releases them. The
 * constructor runs once with the target and a root view: it fills each view field on the target
 * and gives the two clickable views listeners that call back into the target. unbind() reverses
 * this. It clears the target's fields and detaches both listeners, and it throws
 * IllegalStateException if it is called a second time. The target must not use its view fields
 * after unbind().
 */
package torlero.paypalrewards.plexoeditors;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds Plexo_SpinTask. tv_spin_now and lv_back both route to target.onClick, while
 * iv_spin_wheel, tv_coin, tv_title, rl_banner and lv_startapp are only looked up.
 */
public final class Plexo_SpinTask_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind(), which uses null here to detect a second unbind.
   */
  private Plexo_SpinTask target;

  /**
   * Kept because unbind() nulls the target's own field before detaching this view's listener.
   */
  private View tvSpinNowView;

  private View lvBackView;

  public Plexo_SpinTask_ViewBinding(Plexo_SpinTask target, View source) {
    this.target = target;

    View view;
    // ButterKnife's required lookups throw if the id is absent from the layout, so every id bound
    // here must exist in it.
    target.iv_spin_wheel = Utils.findRequiredViewAsType(source, R.id.iv_spin_wheel, "field 'iv_spin_wheel'", ImageView.class);
    // Looked up once and reused, so the view stored on the target is the same view that gets the
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_spin_now, "field 'tv_spin_now' and method 'onClick'");
    target.tv_spin_now = Utils.castView(view, R.id.tv_spin_now, "field 'tv_spin_now'", TextView.class);
    tvSpinNowView = view;
    // The debouncing listener drops rapid repeat clicks, so one quick double tap calls onClick
    // only once.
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
    Plexo_SpinTask target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_spin_wheel = null;
    target.tv_spin_now = null;
    target.tv_coin = null;
    target.tv_title = null;
    target.lv_back = null;
    target.rl_banner = null;
    target.lv_startapp = null;

    // The anonymous listeners capture the target, so they are removed to stop these views from
    // keeping the screen alive.
    tvSpinNowView.setOnClickListener(null);
    tvSpinNowView = null;
    lvBackView.setOnClickListener(null);
    lvBackView = null;
  }
}
