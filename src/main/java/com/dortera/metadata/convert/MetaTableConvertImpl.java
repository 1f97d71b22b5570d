/*
 * Implements the MetaTable conversions by copying id, tableCode and tableName through getters and
 * setters into a newly created target. voToDO and saveToDO set the same three properties, so both
 * produce equal DOs from inputs with equal values.
 */
package com.dortera.metadata.convert;

import com.dortera.metadata.entity.MetaTableDO;
import com.dortera.metadata.param.MetaTableSaveParam;
import com.dortera.metadata.vo.MetaTableVO;

public class MetaTableConvertImpl implements MetaTableConvert {

    @Override
    public MetaTableVO doToVO(MetaTableDO table) {
        // A null source gives null in all three methods rather than an empty object.
        if ( table == null ) {
            return null;
        }

        MetaTableVO metaTableVO = new MetaTableVO();

        metaTableVO.setId( table.getId() );
        metaTableVO.setTableCode( table.getTableCode() );
        metaTableVO.setTableName( table.getTableName() );

        return metaTableVO;
    }

    @Override
    public MetaTableDO voToDO(MetaTableVO table) {
        if ( table == null ) {
            return null;
        }

        MetaTableDO metaTableDO = new MetaTableDO();

        metaTableDO.setId( table.getId() );
        metaTableDO.setTableCode( table.getTableCode() );
        metaTableDO.setTableName( table.getTableName() );

        return metaTableDO;
    }

    @Override
    public MetaTableDO saveToDO(MetaTableSaveParam saveParam) {
        if ( saveParam == null ) {
            return null;
        }

        MetaTableDO metaTableDO = new MetaTableDO();

        // Copying id from the save parameter means a null id leaves the DO's id null, and a
        // present id is kept.
        metaTableDO.setId( saveParam.getId() );
        metaTableDO.setTableCode( saveParam.getTableCode() );
        metaTableDO.setTableName( saveParam.getTableName() );

        return metaTableDO;
    }
}
