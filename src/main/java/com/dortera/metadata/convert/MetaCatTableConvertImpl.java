/*
 * Converts MetaCatTableDO and MetaCatTableVO each way by copying four properties through getters
 * and setters: id, defCode, defName and tableName. A fresh target is built per call.
 */
package com.dortera.metadata.convert;

import com.dortera.metadata.entity.MetaCatTableDO;
import com.dortera.metadata.vo.MetaCatTableVO;

public class MetaCatTableConvertImpl implements MetaCatTableConvert {

    @Override
    public MetaCatTableVO doToVO(MetaCatTableDO table) {
        // A null source maps to null, here and in voToDO, instead of to an empty target.
        if ( table == null ) {
            return null;
        }

        MetaCatTableVO metaCatTableVO = new MetaCatTableVO();

        // Other properties of the target are not touched.
        metaCatTableVO.setId( table.getId() );
        metaCatTableVO.setDefCode( table.getDefCode() );
        metaCatTableVO.setDefName( table.getDefName() );
        metaCatTableVO.setTableName( table.getTableName() );

        return metaCatTableVO;
    }

    @Override
    public MetaCatTableDO voToDO(MetaCatTableVO table) {
        if ( table == null ) {
            return null;
        }

        MetaCatTableDO metaCatTableDO = new MetaCatTableDO();

        metaCatTableDO.setId( table.getId() );
        metaCatTableDO.setDefCode( table.getDefCode() );
        metaCatTableDO.setDefName( table.getDefName() );
        metaCatTableDO.setTableName( table.getTableName() );

        return metaCatTableDO;
    }
}
