package provider;

import javax.inject.Provider;

/**
 * A provider of a contract value, as model.ResultHolder holds it (ContractProvider<ContractModel>).
 */
public interface ContractProvider<T> extends Provider<T> {
}
