package com.peldevia.base.been

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A MutableLiveData that hands each value on once: an observer that starts later, or comes back
 * after a configuration change, does not get the last value again. Only one observer receives a
 * given value.
 */
class SingleLiveEvent<T> : MutableLiveData<T>() {

    private val pending = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner) { t ->
            // The first observer to see a new value clears the flag, so it is delivered once.
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(t)
            }
        }
    }

    /**
     * postValue ends here on the main thread, so both set and post mark the value as new.
     */
    override fun setValue(value: T?) {
        pending.set(true)
        super.setValue(value)
    }
}
