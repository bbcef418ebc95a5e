// Stand-in for the pickerview library's OptionDataSet (org.jaaksi.pickerview), which Maven Central does not serve.
package org.jaaksi.pickerview.dataset;

import java.util.List;

/** One row of an OptionPicker column; its subs fill the next column. */
public interface OptionDataSet {
    CharSequence getCharSequence();

    String getValue();

    List<? extends OptionDataSet> getSubs();
}
