/*
 * Builds permission entities from creation params and view objects from entities by copying fields
 * one to one; the param side supplies only seven fields, while the VO receives twelve.
 */
package com.dortera.system.convert;

import com.dortera.system.entity.SysPermissionDO;
import com.dortera.system.param.SysPermissionNewParam;
import com.dortera.system.vo.SysPermissionVO;

public class SysPermissionConvertImpl implements SysPermissionConvert {
    /**
     * Returns null for a null param; otherwise creates a new entity from the seven fields the
     * param supplies.
     */
    @Override
    public SysPermissionDO newParamToDO(SysPermissionNewParam param) {
        if ( param == null ) {
            return null;
        }

        SysPermissionDO sysPermissionDO = new SysPermissionDO();

        // Only code, name, parentId, sortNo, pattern, httpMethod and isHidden are set; id,
        // permType, path, permLevel and menuDepth stay at the entity's defaults for other code to
        // fill.
        sysPermissionDO.setCode( param.getCode() );
        sysPermissionDO.setName( param.getName() );
        sysPermissionDO.setParentId( param.getParentId() );
        sysPermissionDO.setSortNo( param.getSortNo() );
        sysPermissionDO.setPattern( param.getPattern() );
        sysPermissionDO.setHttpMethod( param.getHttpMethod() );
        sysPermissionDO.setIsHidden( param.getIsHidden() );

        return sysPermissionDO;
    }

    /**
     * Returns null for a null entity; otherwise copies all twelve fields, including the permType,
     * path, permLevel and menuDepth values that newParamToDO never sets.
     */
    @Override
    public SysPermissionVO doToVO(SysPermissionDO permissionDO) {
        if ( permissionDO == null ) {
            return null;
        }

        SysPermissionVO sysPermissionVO = new SysPermissionVO();

        sysPermissionVO.setId( permissionDO.getId() );
        sysPermissionVO.setCode( permissionDO.getCode() );
        sysPermissionVO.setName( permissionDO.getName() );
        sysPermissionVO.setPermType( permissionDO.getPermType() );
        sysPermissionVO.setParentId( permissionDO.getParentId() );
        sysPermissionVO.setPath( permissionDO.getPath() );
        sysPermissionVO.setPermLevel( permissionDO.getPermLevel() );
        sysPermissionVO.setSortNo( permissionDO.getSortNo() );
        sysPermissionVO.setPattern( permissionDO.getPattern() );
        sysPermissionVO.setHttpMethod( permissionDO.getHttpMethod() );
        sysPermissionVO.setIsHidden( permissionDO.getIsHidden() );
        sysPermissionVO.setMenuDepth( permissionDO.getMenuDepth() );

        return sysPermissionVO;
    }
}
