package ru.dalvozo.model.interactor.estimate;

import io.reactivex.Completable;
import io.reactivex.Single;
import java.util.List;
import ru.dalvozo.model.data.database.realm.bill.BillDtoRealm;
import ru.dalvozo.model.data.database.realm.contractor.ContractorDtoRealm;
import ru.dalvozo.model.data.database.realm.project.ProjectDtoRealm;
import ru.dalvozo.model.data.database.realm.servicecategory.ServiceCategoryDtoRealm;
import ru.dalvozo.presentation.service.adapter.ServiceWrapper;
import ru.dalvozo.presentation.transactions.estimate.EstimateCreationInfo;

/**
 * The estimate wizard: its client, the client's project, the project's bill, the services and the
 * description, kept until the estimate is saved or dropped. Java, so that Kotlin callers may read
 * the getters both as calls and as properties.
 */
public interface EstimateInteractor {

    Single<EstimateCreationInfo> getEstimateInfo();

    EstimateCreationInfo getEstimateInfoSync();

    /** The company's clients, and the company itself, an estimate can be made for. */
    Single<List<ContractorDtoRealm>> getClients();

    /** The chosen client's projects in work. */
    Single<List<ProjectDtoRealm>> getClientProjects();

    /** The chosen project's bills in use. */
    Single<List<BillDtoRealm>> getClientProjectBills();

    /** The company's price list by category. */
    Single<List<ServiceCategoryDtoRealm>> getServiceCategoriesFull();

    Single<List<ServiceWrapper>> getChoosenServicesInfo();

    Single<List<ServiceWrapper>> getTempServices();

    Completable saveClientInfo(ContractorDtoRealm client);

    Completable saveClientProject(ProjectDtoRealm project);

    Completable saveBillInfo(BillDtoRealm bill);

    Completable saveServicesInfo(List<ServiceWrapper> services);

    Completable saveDescription(String description);

    void clearEstimate();

    Single<String> createEstimate(EstimateCreationInfo estimateCreationInfo);

    Single<String> editEstimate(String estimateId, EstimateCreationInfo estimateCreationInfo);

    /** Fills the wizard from a saved estimate, to edit it. */
    Completable restoreEstimateInfo(String estimateId);
}
