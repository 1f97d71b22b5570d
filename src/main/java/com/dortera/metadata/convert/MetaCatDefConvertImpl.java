/*
 * Implements both conversions by calling the matching setter for each of six properties: id,
 * fieldName, sortNo, domainCode, udcCode and defaultUdcName. Each call returns a new object.
 */
package com.dortera.metadata.convert;

import com.dortera.metadata.entity.MetaCatDefDO;
import com.dortera.metadata.vo.MetaCatDefVO;

public class MetaCatDefConvertImpl implements MetaCatDefConvert {

    @Override
    public MetaCatDefVO doToVO(MetaCatDefDO def) {
        // Null input returns null rather than an empty object; voToDO follows the same rule.
        if ( def == null ) {
            return null;
        }

        MetaCatDefVO metaCatDefVO = new MetaCatDefVO();

        // Properties outside these six are left as the new object's constructor sets them.
        metaCatDefVO.setId( def.getId() );
        metaCatDefVO.setFieldName( def.getFieldName() );
        metaCatDefVO.setSortNo( def.getSortNo() );
        metaCatDefVO.setDomainCode( def.getDomainCode() );
        metaCatDefVO.setUdcCode( def.getUdcCode() );
        metaCatDefVO.setDefaultUdcName( def.getDefaultUdcName() );

        return metaCatDefVO;
    }

    @Override
    public MetaCatDefDO voToDO(MetaCatDefVO def) {
        if ( def == null ) {
            return null;
        }

        MetaCatDefDO metaCatDefDO = new MetaCatDefDO();

        metaCatDefDO.setId( def.getId() );
        metaCatDefDO.setFieldName( def.getFieldName() );
        metaCatDefDO.setSortNo( def.getSortNo() );
        metaCatDefDO.setDomainCode( def.getDomainCode() );
        metaCatDefDO.setUdcCode( def.getUdcCode() );
        metaCatDefDO.setDefaultUdcName( def.getDefaultUdcName() );

        return metaCatDefDO;
    }
}
