/*
 * Observable holder of a remaining resource amount for Android data binding, so views bound to the
 * getter refresh when the setter runs.
 */
package com.elvatia.start.model;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.elvatia.start.constant.GoldType;

public class UserGoldModel extends BaseObservable {


    private GoldType goldType;

    /**
     * 资源
     */
    private int residueGold;

    public UserGoldModel() {
    }

    /**
     * 资源
     */
    @Bindable
    public int getResidueGold() {
        return residueGold;
    }

    /**
     * 资源
     */
    public void setResidueGold(int residueGold) {
        // The value is stored before notifying, so listeners that re-read the getter see the new
        // value.
        this.residueGold = residueGold;
        // 5 is the generated binding id of residueGold
        notifyPropertyChanged(5);
    }
}
