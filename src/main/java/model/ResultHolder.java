/*
 * Holds a contract provider; the message argument is not stored.
 */
package model;

import contract.ContractModel;
import provider.ContractProvider;

public class ResultHolder {
    public final ContractProvider<ContractModel> holder;
    public ResultHolder(ContractProvider<ContractModel> holder, String  message) {
        this.holder = holder;
    }
}
