/*
 * Abstract base for a screen binding with two parallel view sets, one for cards and one for IBANs,
 * each with an included input binding, a RecyclerView, a list ViewSwitcher and a send
 * ViewSwitcher, plus save and go-next buttons. A subclass maps the inflated layout into slots and
 * passes the views here in one fixed parameter order, and this class only stores them. The getters
 * return the same objects under the names callers use, so a field and its getter always agree.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CardListBinding extends ViewDataBinding {

  public final TextView goNextButton;

  public final TextView saveCardButton;

  public final TextView saveIbanButton;

  public final BaseCodeInputBinding cardItem;

  public final IbanInputBinding ibanItem;

  public final RecyclerView cardRecycler;

  public final RecyclerView ibanRecycler;

  public final ViewSwitcher cardListSwitcher;

  public final ViewSwitcher ibanListSwitcher;

  public final ViewSwitcher sendCardSwitcher;

  public final ViewSwitcher sendIbanSwitcher;

  public CardListBinding(final Object bindingComponent, final View root,
      final int localFieldCount, final TextView goNextButton, final TextView saveCardButton,
      final TextView saveIbanButton, final BaseCodeInputBinding cardItem,
      final IbanInputBinding ibanItem, final ProgressBar cardSubmitSpinner,
      final ProgressBar ibanSubmitSpinner, final RecyclerView cardRecycler,
      final RecyclerView ibanRecycler, final ViewSwitcher cardListSwitcher,
      final ViewSwitcher goNextSwitcher, final ViewSwitcher ibanListSwitcher,
      final ViewSwitcher cardSendSwitcher, final ViewSwitcher ibanSendSwitcher) {
    // ViewDataBinding sizes its table of observed local fields from localFieldCount; the cards
    // subclass passes 2.
    super(bindingComponent, root, localFieldCount);
    this.goNextButton = goNextButton;
    this.saveCardButton = saveCardButton;
    this.saveIbanButton = saveIbanButton;
    this.cardItem = cardItem;
    this.ibanItem = ibanItem;
    this.cardRecycler = cardRecycler;
    this.ibanRecycler = ibanRecycler;
    this.cardListSwitcher = cardListSwitcher;
    this.ibanListSwitcher = ibanListSwitcher;
    // The send switchers come from the cardSendSwitcher and ibanSendSwitcher parameters, the last
    // two in the list.
    this.sendCardSwitcher = cardSendSwitcher;
    this.sendIbanSwitcher = ibanSendSwitcher;
  }

  // The names the bank screen's callers use.
  public BaseCodeInputBinding getInCard() { return cardItem; }
  public IbanInputBinding getInIban() { return ibanItem; }
  public ViewSwitcher getVsCardList() { return cardListSwitcher; }
  public ViewSwitcher getVsIbanList() { return ibanListSwitcher; }
  public ViewSwitcher getVsSendCard() { return sendCardSwitcher; }
  public ViewSwitcher getVsSendIban() { return sendIbanSwitcher; }
}
