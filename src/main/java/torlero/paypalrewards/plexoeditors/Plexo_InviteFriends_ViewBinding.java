/*
 * Binds the Plexo_InviteFriends screen, where five image views all forward clicks to the one
 * target.onClick$app_release and eleven views in total are stored in the target's fields. Each
 * clickable view is kept in its own field so that unbind can detach exactly the listeners the
 * constructor attached. Lookups happen once in the constructor and throw on a missing id or a
 * wrong type. unbind clears the fields and the listeners and refuses to run twice.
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

public final class Plexo_InviteFriends_ViewBinding implements Unbinder {
  private Plexo_InviteFriends target;

  /**
   * One field per clickable view is needed because the local variable view is reused for each
   * lookup and would otherwise lose the earlier ones.
   */
  private View copyInvitecodeView;

  private View whatsappView;

  private View facebookView;

  private View twitterView;

  private View moreappsView;

  public Plexo_InviteFriends_ViewBinding(Plexo_InviteFriends target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_copy_invitecode, "field 'iv_copy_invitecode' and method 'onClick$app_release'");
    target.iv_copy_invitecode = Utils.castView(view, R.id.iv_copy_invitecode, "field 'iv_copy_invitecode'", ImageView.class);
    copyInvitecodeView = view;
    // All five listeners call the same method with the clicked view, so the target has to branch
    // on that view to know which icon was tapped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick$app_release(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_whatsapp, "field 'iv_whatsapp' and method 'onClick$app_release'");
    target.iv_whatsapp = Utils.castView(view, R.id.iv_whatsapp, "field 'iv_whatsapp'", ImageView.class);
    whatsappView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick$app_release(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_facebook, "field 'iv_facebook' and method 'onClick$app_release'");
    target.iv_facebook = Utils.castView(view, R.id.iv_facebook, "field 'iv_facebook'", ImageView.class);
    facebookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick$app_release(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_twitter, "field 'iv_twitter' and method 'onClick$app_release'");
    target.iv_twitter = Utils.castView(view, R.id.iv_twitter, "field 'iv_twitter'", ImageView.class);
    twitterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick$app_release(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_moreapps, "field 'iv_moreapps' and method 'onClick$app_release'");
    target.iv_moreapps = Utils.castView(view, R.id.iv_moreapps, "field 'iv_moreapps'", ImageView.class);
    moreappsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick$app_release(v);
      }
    });
    target.tv_invitecode = Utils.findRequiredViewAsType(source, R.id.tv_invitecode, "field 'tv_invitecode'", TextView.class);
    target.tv_coin = Utils.findRequiredViewAsType(source, R.id.tv_coin, "field 'tv_coin'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // Unlike the other screens' back views, lv_back here is only stored; this binding attaches no
    // click listener to it, and unbind has none to remove.
    target.lv_back = Utils.findRequiredViewAsType(source, R.id.lv_back, "field 'lv_back'", LinearLayout.class);
    target.rl_banner = Utils.findRequiredViewAsType(source, R.id.rl_banner, "field 'rl_banner'", RelativeLayout.class);
    target.lv_startapp = Utils.findRequiredViewAsType(source, R.id.lv_startapp, "field 'lv_startapp'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    Plexo_InviteFriends target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The local copy keeps the target reachable for the field clearing below after the instance
    // field is nulled.
    this.target = null;

    target.iv_copy_invitecode = null;
    target.iv_whatsapp = null;
    target.iv_facebook = null;
    target.iv_twitter = null;
    target.iv_moreapps = null;
    target.tv_invitecode = null;
    target.tv_coin = null;
    target.tv_title = null;
    target.lv_back = null;
    target.rl_banner = null;
    target.lv_startapp = null;

    // Five listeners are set and five are removed. Adding a clickable view means adding a field, a
    // setOnClickListener call in the constructor and a matching removal here.
    copyInvitecodeView.setOnClickListener(null);
    copyInvitecodeView = null;
    whatsappView.setOnClickListener(null);
    whatsappView = null;
    facebookView.setOnClickListener(null);
    facebookView = null;
    twitterView.setOnClickListener(null);
    twitterView = null;
    moreappsView.setOnClickListener(null);
    moreappsView = null;
  }
}
