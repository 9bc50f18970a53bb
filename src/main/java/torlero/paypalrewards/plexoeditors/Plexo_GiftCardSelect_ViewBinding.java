/*
 * Binds the Plexo_GiftCardSelect screen, wiring a ListView's row taps to
 * target.onItemClick$app_release and the lv_back view's clicks to target.onClick. The constructor
 * looks up all six views at once and throws on a missing or mistyped one. unbind nulls the
 * target's fields, removes both listeners and throws if the bindings were already cleared.
 */
package torlero.paypalrewards.plexoeditors;

import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class Plexo_GiftCardSelect_ViewBinding implements Unbinder {
  private Plexo_GiftCardSelect target;

  /**
   * Stored as a plain View; unbind casts it back to AdapterView to remove the item listener.
   */
  private View listGiftCardSelectView;

  private View lvBackView;

  public Plexo_GiftCardSelect_ViewBinding(Plexo_GiftCardSelect target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.list_giftcard_select, "field 'list_giftcard_select' and method 'onItemClick$app_release'");
    target.list_giftcard_select = Utils.castView(view, R.id.list_giftcard_select, "field 'list_giftcard_select'", ListView.class);
    listGiftCardSelectView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      // Row taps go through a plain item listener, not a debouncing one, so rapid taps each reach
      // the target.
      @Override
      public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        // Only the row position is forwarded; the parent, row view and row id are dropped, so a
        // tap on the third row passes 2.
        target.onItemClick$app_release(position);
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
    Plexo_GiftCardSelect target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list_giftcard_select = null;
    target.tv_coin = null;
    target.tv_title = null;
    target.lv_back = null;
    target.rl_banner = null;
    target.lv_startapp = null;

    ((AdapterView<?>) listGiftCardSelectView).setOnItemClickListener(null);
    listGiftCardSelectView = null;
    lvBackView.setOnClickListener(null);
    lvBackView = null;
  }
}
