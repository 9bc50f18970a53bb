/*
 * Binds the Plexo_MainActivity screen: a GridView's cell taps go to target.onItemClick$app_release
 * with the cell position, and three other views are stored in target fields. Views are found once
 * in the constructor, which throws if any is missing or mistyped. unbind clears the fields and the
 * grid's item listener, and it may be called only once.
 */
package torlero.paypalrewards.plexoeditors;

import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public final class Plexo_MainActivity_ViewBinding implements Unbinder {
  private Plexo_MainActivity target;

  /**
   * Held as a View and cast back to AdapterView on unbind, the same cast the constructor uses to
   * attach the listener.
   */
  private View gridMainofferView;

  public Plexo_MainActivity_ViewBinding(Plexo_MainActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.grid_mainoffer, "field 'grid_mainoffer' and method 'onItemClick$app_release'");
    target.grid_mainoffer = Utils.castView(view, R.id.grid_mainoffer, "field 'grid_mainoffer'", GridView.class);
    gridMainofferView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        // Only the position reaches the target, so tapping the first cell passes 0.
        target.onItemClick$app_release(position);
      }
    });
    target.tv_coin = Utils.findRequiredViewAsType(source, R.id.tv_coin, "field 'tv_coin'", TextView.class);
    target.rl_banner = Utils.findRequiredViewAsType(source, R.id.rl_banner, "field 'rl_banner'", RelativeLayout.class);
    target.lv_startapp = Utils.findRequiredViewAsType(source, R.id.lv_startapp, "field 'lv_startapp'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    Plexo_MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.grid_mainoffer = null;
    target.tv_coin = null;
    target.rl_banner = null;
    target.lv_startapp = null;

    ((AdapterView<?>) gridMainofferView).setOnItemClickListener(null);
    gridMainofferView = null;
  }
}
