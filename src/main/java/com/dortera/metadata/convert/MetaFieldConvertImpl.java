/*
 * Implements the three MetaField conversions as plain property copies through getters and setters.
 * doToVO and voToDO copy the same fifteen properties: code, description, type, length, precision,
 * UDC codes, page and mobile display settings, the required flag and length bounds. saveToDO
 * copies those fifteen plus udcDefaultDesc, which the other two methods neither read nor write.
 * Every method returns a newly created target, or null for a null source.
 */
package com.dortera.metadata.convert;

import com.dortera.metadata.entity.MetaFieldDO;
import com.dortera.metadata.param.MetaFieldSaveParam;
import com.dortera.metadata.vo.MetaFieldVO;

public class MetaFieldConvertImpl implements MetaFieldConvert {

    @Override
    public MetaFieldVO doToVO(MetaFieldDO metaField) {
        // Null in gives null out, not an empty VO; the other two methods follow the same rule.
        if ( metaField == null ) {
            return null;
        }

        MetaFieldVO metaFieldVO = new MetaFieldVO();

        // udcDefaultDesc is not read here, so a DO sent through doToVO and then voToDO comes back
        // without its udcDefaultDesc value.
        metaFieldVO.setId( metaField.getId() );
        metaFieldVO.setFieldCode( metaField.getFieldCode() );
        metaFieldVO.setFieldDesc( metaField.getFieldDesc() );
        metaFieldVO.setFieldType( metaField.getFieldType() );
        metaFieldVO.setFieldLength( metaField.getFieldLength() );
        metaFieldVO.setFieldPrecision( metaField.getFieldPrecision() );
        metaFieldVO.setUdcDomainCode( metaField.getUdcDomainCode() );
        metaFieldVO.setUdcCode( metaField.getUdcCode() );
        metaFieldVO.setPageElement( metaField.getPageElement() );
        metaFieldVO.setPageLabel( metaField.getPageLabel() );
        metaFieldVO.setMobileElement( metaField.getMobileElement() );
        metaFieldVO.setMobileLabel( metaField.getMobileLabel() );
        // isRequired, minLength and maxLength pass through with no bounds or consistency test, so
        // a minLength above maxLength is copied as given.
        metaFieldVO.setIsRequired( metaField.getIsRequired() );
        metaFieldVO.setMinLength( metaField.getMinLength() );
        metaFieldVO.setMaxLength( metaField.getMaxLength() );

        return metaFieldVO;
    }

    @Override
    public MetaFieldDO voToDO(MetaFieldVO metaField) {
        if ( metaField == null ) {
            return null;
        }

        MetaFieldDO metaFieldDO = new MetaFieldDO();

        // Copies id as given, so a VO with an id yields a DO with that same id.
        metaFieldDO.setId( metaField.getId() );
        metaFieldDO.setFieldCode( metaField.getFieldCode() );
        metaFieldDO.setFieldDesc( metaField.getFieldDesc() );
        metaFieldDO.setFieldType( metaField.getFieldType() );
        metaFieldDO.setFieldLength( metaField.getFieldLength() );
        metaFieldDO.setFieldPrecision( metaField.getFieldPrecision() );
        metaFieldDO.setUdcDomainCode( metaField.getUdcDomainCode() );
        metaFieldDO.setUdcCode( metaField.getUdcCode() );
        metaFieldDO.setPageElement( metaField.getPageElement() );
        metaFieldDO.setPageLabel( metaField.getPageLabel() );
        metaFieldDO.setMobileElement( metaField.getMobileElement() );
        metaFieldDO.setMobileLabel( metaField.getMobileLabel() );
        metaFieldDO.setIsRequired( metaField.getIsRequired() );
        metaFieldDO.setMinLength( metaField.getMinLength() );
        metaFieldDO.setMaxLength( metaField.getMaxLength() );

        return metaFieldDO;
    }

    @Override
    public MetaFieldDO saveToDO(MetaFieldSaveParam param) {
        if ( param == null ) {
            return null;
        }

        MetaFieldDO metaFieldDO = new MetaFieldDO();

        // The save parameter's id is copied too: a null id leaves the DO's id null, and a set id
        // gives the DO that id.
        metaFieldDO.setId( param.getId() );
        metaFieldDO.setFieldCode( param.getFieldCode() );
        metaFieldDO.setFieldDesc( param.getFieldDesc() );
        metaFieldDO.setFieldType( param.getFieldType() );
        metaFieldDO.setFieldLength( param.getFieldLength() );
        metaFieldDO.setFieldPrecision( param.getFieldPrecision() );
        metaFieldDO.setUdcDomainCode( param.getUdcDomainCode() );
        metaFieldDO.setUdcCode( param.getUdcCode() );
        // Only saveToDO sets udcDefaultDesc, taking it from the save parameter.
        metaFieldDO.setUdcDefaultDesc( param.getUdcDefaultDesc() );
        metaFieldDO.setPageElement( param.getPageElement() );
        metaFieldDO.setPageLabel( param.getPageLabel() );
        metaFieldDO.setMobileElement( param.getMobileElement() );
        metaFieldDO.setMobileLabel( param.getMobileLabel() );
        metaFieldDO.setIsRequired( param.getIsRequired() );
        metaFieldDO.setMinLength( param.getMinLength() );
        metaFieldDO.setMaxLength( param.getMaxLength() );

        return metaFieldDO;
    }
}
