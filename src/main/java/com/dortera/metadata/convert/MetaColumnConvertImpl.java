/*
 * Converts between MetaColumnDO and MetaColumnVO by reading each of eleven properties from the
 * source getter and passing it to the matching setter on a newly built target. Both directions
 * copy the same set: ids and codes for table and field, the UDC domain and code, and the page and
 * mobile element and label.
 */
package com.dortera.metadata.convert;

import com.dortera.metadata.entity.MetaColumnDO;
import com.dortera.metadata.vo.MetaColumnVO;

public class MetaColumnConvertImpl implements MetaColumnConvert {

    @Override
    public MetaColumnVO doToVO(MetaColumnDO column) {
        // A null source returns null, so a null DO never becomes an empty VO.
        if ( column == null ) {
            return null;
        }

        MetaColumnVO metaColumnVO = new MetaColumnVO();

        // Values pass unchanged; a null property in the source stays null in the target.
        metaColumnVO.setId( column.getId() );
        metaColumnVO.setTableId( column.getTableId() );
        metaColumnVO.setTableCode( column.getTableCode() );
        metaColumnVO.setFieldId( column.getFieldId() );
        metaColumnVO.setFieldCode( column.getFieldCode() );
        metaColumnVO.setUdcDomainCode( column.getUdcDomainCode() );
        metaColumnVO.setUdcCode( column.getUdcCode() );
        metaColumnVO.setPageElement( column.getPageElement() );
        metaColumnVO.setPageLabel( column.getPageLabel() );
        metaColumnVO.setMobileElement( column.getMobileElement() );
        metaColumnVO.setMobileLabel( column.getMobileLabel() );

        return metaColumnVO;
    }

    @Override
    public MetaColumnDO voToDO(MetaColumnVO column) {
        // Same null rule as doToVO: null in, null out.
        if ( column == null ) {
            return null;
        }

        MetaColumnDO metaColumnDO = new MetaColumnDO();

        metaColumnDO.setId( column.getId() );
        metaColumnDO.setTableId( column.getTableId() );
        metaColumnDO.setTableCode( column.getTableCode() );
        metaColumnDO.setFieldId( column.getFieldId() );
        metaColumnDO.setFieldCode( column.getFieldCode() );
        metaColumnDO.setUdcDomainCode( column.getUdcDomainCode() );
        metaColumnDO.setUdcCode( column.getUdcCode() );
        metaColumnDO.setPageElement( column.getPageElement() );
        metaColumnDO.setPageLabel( column.getPageLabel() );
        metaColumnDO.setMobileElement( column.getMobileElement() );
        metaColumnDO.setMobileLabel( column.getMobileLabel() );

        return metaColumnDO;
    }
}
