/*
 * Declares the accessors for a stored tag: its id, title and companyId strings, two boolean flags,
 * and a project reference held both as projectId and as a linked ProjectDtoRealm.
 */
package io.realm;

import ru.dalvozo.model.data.database.realm.project.ProjectDtoRealm;

public interface ru_dalvozo_model_data_database_realm_tag_TagDtoRealmRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$companyId();
    public void realmSet$companyId(String value);
    /**
     * isCompanyTag and isDeleted are primitive booleans, so they are always true or false and
     * never null.
     */
    public boolean realmGet$isCompanyTag();
    public void realmSet$isCompanyTag(boolean value);
    public boolean realmGet$isDeleted();
    public void realmSet$isDeleted(boolean value);
    public String realmGet$projectId();
    public void realmSet$projectId(String value);
    public ProjectDtoRealm realmGet$project();
    public void realmSet$project(ProjectDtoRealm value);
}
