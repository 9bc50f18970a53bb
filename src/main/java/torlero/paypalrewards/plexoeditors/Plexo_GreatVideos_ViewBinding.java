/*
 * Binds the Plexo_GreatVideos screen's four views into the target, with tv_greatvideo and lv_back
 * both calling target.onClick with the tapped View. The constructor finds each view by id and
 * throws if one is missing or is not the declared widget type. unbind must follow a successful
 * bind and may run only once; it clears the fields and both listeners.
 */
package torlero.paypalrewards.plexoeditors;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class Plexo_GreatVideos_ViewBinding implements Unbinder {
  private Plexo_GreatVideos target;

  private View tvGreatVideosView;

  /**
   * Each stored click view is the exact view that received a listener, so unbind can remove that
   * listener.
   */
  private View lvBackView;

  public Plexo_GreatVideos_ViewBinding(Plexo_GreatVideos target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_greatvideo, "field 'tv_greatvideo' and method 'onClick'");
    target.tv_greatvideo = Utils.castView(view, R.id.tv_greatvideo, "field 'tv_greatvideo'", TextView.class);
    tvGreatVideosView = view;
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
  }

  @Override
  public void unbind() {
    Plexo_GreatVideos target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this first makes any later unbind call throw.
    this.target = null;

    target.tv_greatvideo = null;
    target.tv_coin = null;
    target.tv_title = null;
    target.lv_back = null;

    // Removing the listeners drops the views' hold on the target through the anonymous listeners.
    tvGreatVideosView.setOnClickListener(null);
    tvGreatVideosView = null;
    lvBackView.setOnClickListener(null);
    lvBackView = null;
  }
}
