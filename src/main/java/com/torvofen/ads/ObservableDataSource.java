package com.torvofen.ads;

import android.database.DataSetObservable;
import android.database.DataSetObserver;

public abstract class ObservableDataSource {
    public final DataSetObservable observable = new DataSetObservable();
    public DataSetObserver observer;

    public abstract int getCount();

    public abstract float getWeight(int i);

    public void notifyDataChanged() {
        synchronized (this) {
            DataSetObserver dataSetObserver = this.observer;
            if (dataSetObserver != null) {
                dataSetObserver.onChanged();
            }
        }
        this.observable.notifyChanged();
    }
}
