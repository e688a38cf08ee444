/*
 * Builds DividendDtoMapperRealm from five mappers: contractor, company, tag, invoice and income.
 * The factory holds one provider for each, and get() resolves all five at call time before passing
 * them to newInstance, so each get() returns a new mapper object. create() and the constructor are
 * equivalent ways to obtain a factory; newInstance can also be called directly when the five
 * mappers are already at hand.
 */
package ru.dalvozo.model.data.database.realm.transactions.dividend;

import javax.inject.Provider;

import ru.dalvozo.model.data.database.realm.company.CompanyRealmDtoMapperLight;
import ru.dalvozo.model.data.database.realm.contractor.ContractorDtoRealmMapperLite;
import ru.dalvozo.model.data.database.realm.tag.TagDtoRealmMapper;
import ru.dalvozo.model.data.database.realm.transactions.income.IncomeDtoMapperRealmLight;
import ru.dalvozo.model.data.database.realm.transactions.invoice.InvoiceDtoMapperRealmLight;

@SuppressWarnings("ProtoImplicitContextualization")
public final class DividendDtoMapperRealm_Factory implements Provider<DividendDtoMapperRealm> {
  /**
   * The five providers are kept, not their values, so each get() asks them again; any reuse of a
   * mapper depends on how those providers are scoped.
   */
  private final Provider<ContractorDtoRealmMapperLite> contractorDtoRealmMapperProvider;

  private final Provider<CompanyRealmDtoMapperLight> companyRealmDtoMapperProvider;

  private final Provider<TagDtoRealmMapper> tagDtoRealmMapperProvider;

  private final Provider<InvoiceDtoMapperRealmLight> invoiceDtoMapperRealmProvider;

  private final Provider<IncomeDtoMapperRealmLight> incomeDtoMapperRealmProvider;

  public DividendDtoMapperRealm_Factory(
      Provider<ContractorDtoRealmMapperLite> contractorDtoRealmMapperProvider,
      Provider<CompanyRealmDtoMapperLight> companyRealmDtoMapperProvider,
      Provider<TagDtoRealmMapper> tagDtoRealmMapperProvider,
      Provider<InvoiceDtoMapperRealmLight> invoiceDtoMapperRealmProvider,
      Provider<IncomeDtoMapperRealmLight> incomeDtoMapperRealmProvider) {
    this.contractorDtoRealmMapperProvider = contractorDtoRealmMapperProvider;
    this.companyRealmDtoMapperProvider = companyRealmDtoMapperProvider;
    this.tagDtoRealmMapperProvider = tagDtoRealmMapperProvider;
    this.invoiceDtoMapperRealmProvider = invoiceDtoMapperRealmProvider;
    this.incomeDtoMapperRealmProvider = incomeDtoMapperRealmProvider;
  }

  @Override
  public DividendDtoMapperRealm get() {
    // Providers are queried left to right in constructor order; none of the results are
    // null-checked, so a null is passed straight to the mapper's constructor.
    return newInstance(contractorDtoRealmMapperProvider.get(), companyRealmDtoMapperProvider.get(), tagDtoRealmMapperProvider.get(), invoiceDtoMapperRealmProvider.get(), incomeDtoMapperRealmProvider.get());
  }

  public static DividendDtoMapperRealm_Factory create(
      Provider<ContractorDtoRealmMapperLite> contractorDtoRealmMapperProvider,
      Provider<CompanyRealmDtoMapperLight> companyRealmDtoMapperProvider,
      Provider<TagDtoRealmMapper> tagDtoRealmMapperProvider,
      Provider<InvoiceDtoMapperRealmLight> invoiceDtoMapperRealmProvider,
      Provider<IncomeDtoMapperRealmLight> incomeDtoMapperRealmProvider) {
    return new DividendDtoMapperRealm_Factory(contractorDtoRealmMapperProvider, companyRealmDtoMapperProvider, tagDtoRealmMapperProvider, invoiceDtoMapperRealmProvider, incomeDtoMapperRealmProvider);
  }

  /**
   * Arguments map by position to the mapper's constructor: contractor, company, tag, invoice,
   * income. Since all five types differ, a reordering that no longer matches the constructor fails
   * to compile.
   */
  public static DividendDtoMapperRealm newInstance(
      ContractorDtoRealmMapperLite contractorDtoRealmMapper,
      CompanyRealmDtoMapperLight companyRealmDtoMapper, TagDtoRealmMapper tagDtoRealmMapper,
      InvoiceDtoMapperRealmLight invoiceDtoMapperRealm,
      IncomeDtoMapperRealmLight incomeDtoMapperRealm) {
    return new DividendDtoMapperRealm(contractorDtoRealmMapper, companyRealmDtoMapper, tagDtoRealmMapper, invoiceDtoMapperRealm, incomeDtoMapperRealm);
  }
}
