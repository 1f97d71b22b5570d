/*
 * Builds typed QueryDSL paths for OrgAddressBookDO, covering address, contact, bank, link-type and
 * primary-flag columns plus the audit and tenant columns it shares with QBaseModel.
 * Entity-specific columns are created locally with createString, createNumber or createBoolean
 * under this path's metadata. The shared columns are taken from _super, so _super must be
 * initialized first. Queries start from the static orgAddressBookDO instance or from a new
 * instance with its own variable name.
 */
package com.dortera.org.entity;

import com.querydsl.core.types.Path;
import com.querydsl.core.types.PathMetadata;
import com.querydsl.core.types.PathMetadataFactory;
import com.querydsl.core.types.dsl.BooleanPath;
import com.querydsl.core.types.dsl.DateTimePath;
import com.querydsl.core.types.dsl.EntityPathBase;
import com.querydsl.core.types.dsl.NumberPath;
import com.querydsl.core.types.dsl.StringPath;

/**
 * 通用表SQL
 */
public class QOrgAddressBookDO extends EntityPathBase<OrgAddressBookDO> {

    private static final long serialVersionUID = -1439103153L;

    /**
     * The constructor argument becomes the alias in rendered queries, so the city column renders
     * as orgAddressBookDO.city.
     */
    public static final QOrgAddressBookDO orgAddressBookDO = new QOrgAddressBookDO("orgAddressBookDO");

    public final com.dortera.core.base.QBaseModel _super = new com.dortera.core.base.QBaseModel(this);

    public final StringPath addressLine = createString("addressLine");

    public final StringPath addressType = createString("addressType");

    public final NumberPath<Integer> auditDataVersion = _super.auditDataVersion;

    public final StringPath bankAccount = createString("bankAccount");

    public final StringPath bankName = createString("bankName");

    public final StringPath city = createString("city");

    public final StringPath community = createString("community");

    public final StringPath contact = createString("contact");

    public final StringPath country = createString("country");

    public final StringPath county = createString("county");

    public final DateTimePath<java.time.LocalDateTime> createTime = _super.createTime;

    public final NumberPath<Long> createUserId = _super.createUserId;

    public final StringPath creator = _super.creator;

    public final NumberPath<Integer> deleteFlag = _super.deleteFlag;

    public final NumberPath<Long> id = _super.id;

    /**
     * A BooleanPath supplies predicates such as orgAddressBookDO.isPrimary.isTrue() for filtering
     * on this flag.
     */
    public final BooleanPath isPrimary = createBoolean("isPrimary");

    public final StringPath linkType = createString("linkType");

    public final StringPath mobile = createString("mobile");

    public final DateTimePath<java.time.LocalDateTime> modifyTime = _super.modifyTime;

    public final NumberPath<Long> modifyUserId = _super.modifyUserId;

    public final StringPath postalCode = createString("postalCode");

    public final StringPath province = createString("province");

    /**
     * Typed as a plain Long number path, not an entity path, so tying an address to another row
     * means comparing ids with eq rather than navigating a join property.
     */
    public final NumberPath<Long> recordId = createNumber("recordId", Long.class);

    public final StringPath remark = _super.remark;

    public final NumberPath<Long> tenantId = _super.tenantId;

    public final StringPath updater = _super.updater;

    public QOrgAddressBookDO(String variable) {
        super(OrgAddressBookDO.class, PathMetadataFactory.forVariable(variable));
    }

    /**
     * Reuses the given path's type and metadata, so the new instance renders under the same alias
     * as that path instead of a fresh variable.
     */
    public QOrgAddressBookDO(Path<? extends OrgAddressBookDO> path) {
        super(path.getType(), path.getMetadata());
    }

    public QOrgAddressBookDO(PathMetadata metadata) {
        super(OrgAddressBookDO.class, metadata);
    }
}
