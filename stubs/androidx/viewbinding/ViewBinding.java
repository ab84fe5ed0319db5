// Stand-in for androidx.databinding:viewbinding, which no registry reached here serves: only the
// member that ActivityMainBinding calls.
package androidx.viewbinding;

import android.view.View;

/** A class that holds the views of one layout. */
public interface ViewBinding {
  /** The root view of the bound layout. */
  View getRoot();
}
