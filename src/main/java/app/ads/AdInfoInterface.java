package app.ads;

import android.os.Bundle;
import android.os.IInterface;

import java.util.List;

public interface AdInfoInterface extends IInterface {
    Bundle getExtras();
    List getItems();
    String getName();
    AdResponse getResponse();
    String getTag();
}
