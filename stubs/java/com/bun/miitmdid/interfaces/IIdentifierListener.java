// Stand-in for the MSA OAID SDK (com.bun.miitmdid), the device-id service: id result.
package com.bun.miitmdid.interfaces;

public interface IIdentifierListener {
    void OnSupport(boolean isSupport, IdSupplier supplier);
}
