package unnamed;

import androidx.lifecycle.MutableLiveData;

/** The app's MutableLiveData. */
public class LiveValue extends MutableLiveData<Object> {
}
