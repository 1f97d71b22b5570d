/*
 * Copies role fields one to one: code, name and enabled from a creation param, and those three
 * plus id from an entity into a VO.
 */
package com.dortera.system.convert;

import com.dortera.system.entity.SysRoleDO;
import com.dortera.system.param.SysRoleNewParam;
import com.dortera.system.vo.SysRoleVO;

public class SysRoleConvertImpl implements SysRoleConvert {
    /**
     * Returns null for a null param; id is left unset on the new entity.
     */
    @Override
    public SysRoleDO newParamToDO(SysRoleNewParam param) {
        if ( param == null ) {
            return null;
        }

        SysRoleDO sysRoleDO = new SysRoleDO();

        sysRoleDO.setCode( param.getCode() );
        sysRoleDO.setName( param.getName() );
        sysRoleDO.setEnabled( param.getEnabled() );

        return sysRoleDO;
    }

    /**
     * Returns null for a null role; otherwise the VO gets id, code, name and enabled.
     */
    @Override
    public SysRoleVO doToVo(SysRoleDO role) {
        if ( role == null ) {
            return null;
        }

        SysRoleVO sysRoleVO = new SysRoleVO();

        sysRoleVO.setId( role.getId() );
        sysRoleVO.setCode( role.getCode() );
        sysRoleVO.setName( role.getName() );
        sysRoleVO.setEnabled( role.getEnabled() );

        return sysRoleVO;
    }
}
