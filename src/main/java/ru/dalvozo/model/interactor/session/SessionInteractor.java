package ru.dalvozo.model.interactor.session;

import io.reactivex.Completable;
import io.reactivex.Single;
import ru.dalvozo.common.revenue.SubscriptionType;
import ru.dalvozo.entity.company.CompanyResponse;
import ru.dalvozo.entity.session.UserSession;
import ru.dalvozo.presentation.profitdialog.ProfitPeriod;

/**
 * The signed-in user's session: the token and the chosen company with the user's role in it.
 * Java, so that Kotlin callers may read the getters both as calls and as properties.
 */
public interface SessionInteractor {

    /** An empty session (no company chosen) until a company is saved. */
    Single<UserSession> getUserSession();

    UserSession getUserSessionSync();

    void saveToken(String token);

    /** Forgets the token and the chosen company. */
    Completable clearSessionData();

    Completable saveChoosenCompanyInfo(CompanyResponse company);

    Completable saveSubscriptionStatus(SubscriptionType subscriptionType);

    boolean isEducationFormClosed();

    void saveEducationFormClosed(boolean closed);

    ProfitPeriod getDefaultProfitPeriod();

    void saveDefaultProfitPeriod(ProfitPeriod profitPeriod);
}
