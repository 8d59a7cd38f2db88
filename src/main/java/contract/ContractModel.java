package contract;

/**
 * The value that model.ResultHolder's ContractProvider serves. Its callers read no member of it.
 */
public class ContractModel {
}
