/*
 * Click listener that dismisses the PeppermintDialog it was built with, whichever view was
 * clicked.
 */
package com.daldavel.peppermint;

import android.view.View;

class DismissClickListener
  implements View.OnClickListener
{
  final PeppermintDialog dialog;

  DismissClickListener(PeppermintDialog dialog)
  {
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view)
  {
    this.dialog.dismiss();
  }
}
