package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Shared fields for layouts with a card list and an IBAN list. Each list has its own recycler,
 * switchers, save button and included input.
 */
public abstract class CardListBinding extends ViewDataBinding {

  public final TextView goNextButton;

  public final TextView saveCardButton;

  public final TextView saveIbanButton;

  public final BaseCodeInputBinding inCard;

  public final IbanInputBinding inIban;

  public final RecyclerView cardRecycler;

  public final RecyclerView ibanRecycler;

  public final ViewSwitcher vsCardList;

  public final ViewSwitcher vsIbanList;

  public final ViewSwitcher vsSendCard;

  public final ViewSwitcher vsSendIban;

  /**
   * Arguments are positional, so a subclass's casts must follow this exact order. The two spinners
   * and goNextSwitcher have no field here.
   */
  public CardListBinding(final Object bindingComponent, final View root,
      final int localFieldCount, final TextView goNextButton, final TextView saveCardButton,
      final TextView saveIbanButton, final BaseCodeInputBinding inCard,
      final IbanInputBinding inIban, final ProgressBar cardSubmitSpinner,
      final ProgressBar ibanSubmitSpinner, final RecyclerView cardRecycler,
      final RecyclerView ibanRecycler, final ViewSwitcher vsCardList,
      final ViewSwitcher goNextSwitcher, final ViewSwitcher vsIbanList,
      final ViewSwitcher cardSendSwitcher, final ViewSwitcher ibanSendSwitcher) {
    super(bindingComponent, root, localFieldCount);
    this.goNextButton = goNextButton;
    this.saveCardButton = saveCardButton;
    this.saveIbanButton = saveIbanButton;
    this.inCard = inCard;
    this.inIban = inIban;
    this.cardRecycler = cardRecycler;
    this.ibanRecycler = ibanRecycler;
    this.vsCardList = vsCardList;
    this.vsIbanList = vsIbanList;
    // The parameter cardSendSwitcher is kept as vsSendCard, and ibanSendSwitcher as
    // vsSendIban.
    this.vsSendCard = cardSendSwitcher;
    this.vsSendIban = ibanSendSwitcher;
  }
}
