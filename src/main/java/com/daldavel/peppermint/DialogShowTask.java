/*
 * Runnable that builds a PeppermintDialog from the stored action, close-button flag and callback,
 * records it as the Peppermint instance's current dialog, then shows it.
 */
package com.daldavel.peppermint;

class DialogShowTask
  implements Runnable
{
  final Peppermint peppermint;
  private final String action;
  private final boolean showCloseButton;
  private final PeppermintCallback callback;

  DialogShowTask(Peppermint peppermint, String action, boolean showCloseButton, PeppermintCallback callback)
  {
    this.peppermint = peppermint;
    this.action = action;
    this.showCloseButton = showCloseButton;
    this.callback = callback;
  }

  @Override
  public void run()
  {
    PeppermintDialog dialog = new PeppermintDialog(this.peppermint, this.peppermint.context, this.action, this.showCloseButton, this.callback);
    // Assigned before show(); PeppermintDelegateAdapter.dialogDidDismiss later sets this field
    // back to null.
    this.peppermint.dialog = dialog;
    this.peppermint.dialog.show();
  }
}
