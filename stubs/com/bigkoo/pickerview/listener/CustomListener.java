/* Stand-in for Android-PickerView 3.x (com.bigkoo.pickerview), which no registry here serves: only the members this project calls. */
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {

    void customLayout(View v);
}
