/*
 * Tie-style CORBA servant: it inherits the Collaborator skeleton from _CollaboratorImplBase and
 * forwards every remote call to the CollaboratorOperations object held in _tie. Each call returns
 * the delegate's result and lets its declared exceptions pass through unchanged. The delegate is
 * set by the constructor and can be swapped later through _delegate(CollaboratorOperations), after
 * which calls reach the new object. No method adds checks of its own, so behaviour on null
 * arguments is whatever the delegate does.
 */
package WebFlow.Collaborator;

import WebFlow.event.BeanContextServiceAvailableEvent;
import WebFlow.event.BeanContextServiceRevokedEvent;
import WebFlow.event.PropertyVetoException;

/**
 * Interface definition: Collaborator.
 */
public class _CollaboratorImplBase_tie extends _CollaboratorImplBase
{
    //
    // Private reference to implementation object
    //
    private CollaboratorOperations _tie;
    
    /**
     * Forwards like every other method here; if _tie is null, this call and all the others throw
     * NullPointerException before any implementation is reached.
     */
    public boolean IsChildProxy() {return _tie.IsChildProxy();}
    //
    // Constructor
    //
    public _CollaboratorImplBase_tie(CollaboratorOperations tie)
    {
        // Stores the delegate without checking it, so the servant only works once a non-null
        // object has been supplied here or through the setter.
        _tie = tie;
    }
    
    //
    // Get delegate
    //
    public CollaboratorOperations _delegate()
    {
        // Returns the object that calls are currently forwarded to.
        return _tie;
    }
    
    //
    // Set delegate
    //
    public void _delegate(CollaboratorOperations delegate_)
    {
        // Replaces the delegate for calls dispatched after this point; a call already running
        // keeps the receiver it evaluated before the swap.
        _tie = delegate_;
    }
    
 public void addPropertyChangeListener(String propertyName, org.omg.CORBA.Object listener)
    { _tie.addPropertyChangeListener(propertyName, listener);}
 public void addVetoableChangeListener(String propertyName, org.omg.CORBA.Object listener)
    { _tie.addVetoableChangeListener(propertyName, listener); }
 public void changeImpl(String classname)
    { _tie.changeImpl(classname); }
 public void destroy() 
    { _tie.destroy(); }
 public org.omg.CORBA.Object getBeanContext()
    { return _tie.getBeanContext(); }
 public org.omg.CORBA.Object getBeanContextChildPeer() 
    { return _tie.getBeanContextChildPeer(); }
 public byte[] getBinaryBlock()
    { return _tie.getBinaryBlock(); }
 public int getCollabMode() 
    { return _tie.getCollabMode(); }
 public void getEvent(org.omg.CORBA.Object event)
    { _tie.getEvent(event); }
 public boolean getEventFlag()
    { return _tie.getEventFlag(); }
 public boolean getIsMaster()
    { return _tie.getIsMaster(); }
 public org.omg.CORBA.Object getMyProxy() 
    { return _tie.getMyProxy();} 
 public String getObjectID()
    { return _tie.getObjectID(); }
 public String getUserId() 
    { return _tie.getUserId(); } 
 public boolean isWFServer() 
    { return _tie.isWFServer(); } 
 public org.omg.CORBA.Object[] pull() 
    { return _tie.pull(); } 
 public boolean readFile(String fileName)
    { return _tie.readFile(fileName); }
 public void removeMyself() 
    { _tie.removeMyself(); }
 public void removePropertyChangeListener(String propertyName, org.omg.CORBA.Object listener)
    { _tie.removePropertyChangeListener(propertyName, listener); }
 public void removeVetoableChangeListener(String propertyName, org.omg.CORBA.Object listener)
    { _tie.removeVetoableChangeListener(propertyName, listener); }
 public void runfireEvent(String name, String sender) 
    { _tie.runfireEvent(name, sender); }
 /**
  * WebFlow.IllegalArgumentException is the module's own type, not java.lang's, and only the
  * delegate raises it.
  */
 public void serviceAvailable(BeanContextServiceAvailableEvent event) throws WebFlow.IllegalArgumentException
    { _tie.serviceAvailable(event); }
 public void serviceRevoked(BeanContextServiceRevokedEvent event) throws WebFlow.IllegalArgumentException
    { _tie.serviceRevoked(event); }
 public void setAsServer()
    { _tie.setAsServer(); }
 /**
  * PropertyVetoException comes from the delegate's setBeanContext, which lets it refuse a context
  * change; nothing is caught here.
  */
 public void setBeanContext(org.omg.CORBA.Object bc) throws PropertyVetoException
    { _tie.setBeanContext(bc); }
 /**
  * WebFlow.NullPointerException is likewise the module's own declared exception and is propagated
  * from the delegate unchanged.
  */
 public void setBeanContextChildPeer( org.omg.CORBA.Object peer) throws WebFlow.NullPointerException
    { _tie.setBeanContextChildPeer(peer); }
 public void setCollabMode(int mode) 
    { _tie.setCollabMode(mode); }
 public void setCollabProperties(String cp)
    { _tie.setCollabProperties(cp); }
 public void setEventFlag(boolean flag) 
    { _tie.setEventFlag(flag); }
 public void setIsMaster(boolean b) 
    { _tie.setIsMaster(b); }
 public void setMyProxy(org.omg.CORBA.Object obj) 
    { _tie.setMyProxy(obj); } 
    public void setObjectID(String id) { _tie.setObjectID(id); }
 public void setUserId(String userId)
    { _tie.setUserId(userId); }
 public String test()
    { return _tie.test(); }
 public void writeFile(String fileName, String message)
    { _tie.writeFile(fileName, message); }
 public void writeJPG(String fileName, String data)
    { _tie.writeJPG(fileName, data); }
 public void writeJSP(String message)
    { _tie.writeJSP(message); }
 public void writeJSPInitial(String message)
    { _tie.writeJSPInitial(message); }
 public void writePullFile(String fileName, String data)
    { _tie.writePullFile(fileName, data); }
}
