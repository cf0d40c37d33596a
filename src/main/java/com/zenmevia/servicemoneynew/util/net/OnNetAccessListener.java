/*
 * Receives request outcomes keyed by the caller's tag, plus a reset of the loading flag.
 */
package com.zenmevia.servicemoneynew.util.net;

public interface OnNetAccessListener {

    void loadDataSuccess(String result, int tag);

    void loadDataFailed(String result, int tag);

    void netError(String errorMsg, int tag);

    void setLoadData(boolean isLoad);

}
