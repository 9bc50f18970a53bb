/*
 * Binds the Plexo_BestVideos screen's views into the target and sends clicks on both tv_bestvideo
 * and lv_back to the same target.onClick. That method gets the clicked View, so it must tell the
 * two apart itself. Lookups run once in the constructor and throw if a required view is absent or
 * of the wrong type. unbind reverses everything and throws if it is called again.
 */
package torlero.paypalrewards.plexoeditors;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class Plexo_BestVideos_ViewBinding implements Unbinder {
  private Plexo_BestVideos target;

  private View tvBestVideosView;

  private View lvBackView;

  public Plexo_BestVideos_ViewBinding(Plexo_BestVideos target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_bestvideo, "field 'tv_bestvideo' and method 'onClick'");
    target.tv_bestvideo = Utils.castView(view, R.id.tv_bestvideo, "field 'tv_bestvideo'", TextView.class);
    tvBestVideosView = view;
    // The debouncing listener drops a click that arrives before the previous click's posted
    // re-enable has run, so a fast double tap calls onClick once.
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
    Plexo_BestVideos target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_bestvideo = null;
    target.tv_coin = null;
    target.tv_title = null;
    target.lv_back = null;

    // Detaching the listeners matters because each anonymous listener holds the target.
    tvBestVideosView.setOnClickListener(null);
    tvBestVideosView = null;
    lvBackView.setOnClickListener(null);
    lvBackView = null;
  }
}
