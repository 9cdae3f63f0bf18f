package com.dorvotia.airwareapplianceapi

/**
 * Update connection status
 *
 */
public interface DorvotiaConnectionDelegate {
    /*
     *  status change will be given to delegates who register for connection status updates
     *  @param bluetoothStatus - BluetoothStatus of the Android scanner
     *  @param connectionStatus - ConnectionStatus of the appliance connection
     *  @param connectionDiagnostics - diagnostic for the connection
     */
    fun connectionStatusChange(bluetoothStatus: BluetoothStatus, connectionStatus: ConnectionStatus?, connectionDiagnostics: ConnectionDiagnostic?)
    /*
     *  metaData will be given to delegates who register for connection metadata
     *  @param metaData - [Metadata] of the connection
     */
    fun metaData(metaData: Metadata)
    /*
     *  statusChange will be given to delegates who register for verbose connection info
     *  @param statusText - connection status information that could be of interest to a human reading text logs
     */
    fun statusChange(statusText: String)
}
